/*
 * Holds one magazine class with an id, a name and a selected flag, filled by Gson from JSON or by
 * the full constructor, and writable with Java serialization.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MagazineClassItem implements Serializable {

    /**
     * Fixed so Java serialization keeps matching earlier written instances.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("class_name")
    private String className;
    /**
     * Not transient, so unlike the picked flags elsewhere it is written by Java serialization and
     * by Gson, and Gson will read a "selected" key if the JSON has one.
     */
    private boolean selected;

    /**
     * Sets all four fields, including the selected state, so a stored selection can be restored in
     * one call.
     */
    public MagazineClassItem(Long id, String classId, String className, boolean selected) {
        this.id = id;
        this.classId = classId;
        this.className = className;
        this.selected = selected;
    }

    public MagazineClassItem() {
    }

    /**
     * Returns the same field as getSelected, so both names always agree.
     */
    public boolean isSelected() {
        return selected;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
