/*
 * Gson model for one special entry: the JSON keys special_id and special_img fill specialId and
 * specialImg, description is matched by its own field name, and values are exposed only through
 * getters.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Special implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("special_id")
    private String specialId;
    @SerializedName("special_img")
    private String specialImg;
    private String description;

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialImg() {
        return specialImg;
    }

    public String getDescription() {
        return description;
    }
}
