/*
 * Describes one audio item in a list: its JSON data plus a local picked flag. Gson fills the
 * annotated fields, the full constructor sets everything except picked, and the class can be
 * written with Java serialization.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * Not annotated, so Gson reads it from a JSON key with the same name; the same holds for
     * description.
     */
    private String broadcaster;
    /**
     * The length and the counts below are kept as Strings exactly as the JSON gives them, so any
     * arithmetic or sorting on them needs parsing first.
     */
    @SerializedName("file_length")
    private String fileLength;
    @SerializedName("chapter_num")
    private String chapterNum;
    @SerializedName("click_count")
    private String clickCount;
    @SerializedName("share_count")
    private String shareCount;
    @SerializedName("favorite_count")
    private String favoriteCount;
    private String description;
    /**
     * Transient, so both Gson and Java serialization skip it; after either kind of deserialization
     * it is false, and the full constructor never sets it.
     */
    private transient boolean picked;

    /**
     * Takes every field except picked, so an item built here starts unpicked.
     */
    public AudioListItem(Long id, String itemId, String itemName, String coverImage, String broadcaster, String fileLength, String chapterNum, String clickCount, String shareCount, String favoriteCount, String description) {
        this.id = id;
        this.itemId = itemId;
        this.itemName = itemName;
        this.coverImage = coverImage;
        this.broadcaster = broadcaster;
        this.fileLength = fileLength;
        this.chapterNum = chapterNum;
        this.clickCount = clickCount;
        this.shareCount = shareCount;
        this.favoriteCount = favoriteCount;
        this.description = description;
    }

    /**
     * Used by Gson when it builds items from JSON; fields without a matching key stay null.
     */
    public AudioListItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getBroadcaster() {
        return broadcaster;
    }

    public void setBroadcaster(String broadcaster) {
        this.broadcaster = broadcaster;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isPicked() {
        return picked;
    }

    /**
     * Changes only local state on this instance; the flag is never written to JSON or to a
     * serialized stream.
     */
    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}
