/*
 * A user address entry made of a name, phone number, area, detailed address and default flag. It
 * has both constructors and setters, and it implements Serializable so a whole entry can be
 * written out with Java serialization.
 */
package com.cyrano.zgdlb.bean.person.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAddress implements Serializable {

    /**
     * Keeping this value unchanged lets entries serialized earlier still load after compatible
     * edits to the class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * area and address are separate strings, and no split or format rule is applied to them here.
     */
    private String area;
    private String address;
    /**
     * The JSON key is_default maps to this field, and when the key is absent the flag stays false.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    public UserAddress(Long id, String name, String phoneNumber, String area, String address, boolean isDefault) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.area = area;
        this.address = address;
        this.isDefault = isDefault;
    }

    public UserAddress() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
