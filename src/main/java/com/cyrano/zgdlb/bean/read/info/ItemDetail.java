/*
 * Describes one item in a mixed list, filled by Gson from JSON. It implements MultiItemEntity, so
 * a multi-type list adapter calls getItemType to pick the row layout, and that layout comes
 * straight from the server's "item_type" value. All fields are read-only from outside.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ItemDetail implements MultiItemEntity {

    /**
     * Whatever number the JSON gives here becomes the adapter view type, so every value the server
     * may send needs a matching layout registered in the adapter; a missing key gives 0.
     */
    @SerializedName("item_type")
    private int itemType;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_description")
    private String itemDescription;
    /**
     * The three "lastest" fields map to JSON keys spelled the same way, so renaming the keys would
     * break the binding.
     */
    @SerializedName("lastest_id")
    private String lastestId;
    @SerializedName("lastest_image")
    private String lastestImage;
    @SerializedName("lastest_volume")
    private String lastestVolume;
    /**
     * Not annotated, so Gson binds it to a JSON key named "broadcaster".
     */
    private String broadcaster;
    @SerializedName("file_length")
    private String fileLength;
    @SerializedName("sub_count")
    private String subCount;

    public int getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getLastestId() {
        return lastestId;
    }

    public String getLastestImage() {
        return lastestImage;
    }

    public String getLastestVolume() {
        return lastestVolume;
    }

    public String getBroadcaster() {
        return broadcaster;
    }

    public String getFileLength() {
        return fileLength;
    }

    public String getSubCount() {
        return subCount;
    }
}
