/*
 * Holds one magazine issue with item and magazine ids, volume, cover image and description as read
 * from JSON, exposing them through getters only.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MagazineDetailItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("magazine_id")
    private String magazineId;
    /**
     * Not annotated, like description, so Gson binds it to the JSON key of the same name.
     */
    private String volume;
    @SerializedName("cover_image")
    private String coverImage;
    private String description;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public String getVolume() {
        return volume;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDescription() {
        return description;
    }
}
