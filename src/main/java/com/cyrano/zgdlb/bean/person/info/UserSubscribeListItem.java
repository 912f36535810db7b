/*
 * One entry of the subscribed list, filled by Gson and exposed read-only. Six snake_case keys are
 * mapped through @SerializedName, and introduction is matched by its own name.
 */
package com.cyrano.zgdlb.bean.person.info;

import com.google.gson.annotations.SerializedName;

public class UserSubscribeListItem {

    @SerializedName("resource_id")
    private String resourceId;
    @SerializedName("resource_name")
    private String resourceName;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_volume")
    private String itemVolume;
    /**
     * cover_image is kept as the string received and is not checked or resolved here.
     */
    @SerializedName("cover_image")
    private String coverImage;
    private String introduction;
    /**
     * create_time stays a string, so any date parsing or sorting by time is left to callers.
     */
    @SerializedName("create_time")
    private String createTime;

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemVolume() {
        return itemVolume;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCreateTime() {
        return createTime;
    }
}
