/*
 * Describes one magazine in a list, combining JSON data with a local picked flag. Gson fills the
 * annotated fields, the full constructor sets everything except picked, and plain getters and
 * setters expose each value; the class can be written with Java serialization.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MagazineListItem implements Serializable {

    /**
     * Fixed so Java serialization keeps matching earlier written instances after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only field with no JSON binding of its own; as a Long it stays null unless the
     * constructor or setId sets it.
     */
    private Long id;
    @SerializedName("magazine_id")
    private String magazineId;
    @SerializedName("magazine_name")
    private String magazineName;
    /**
     * The three "lastest" fields bind to JSON keys spelled the same way, so their spelling must
     * stay as it is.
     */
    @SerializedName("lastest_id")
    private String lastestId;
    @SerializedName("lastest_volume")
    private String lastestVolume;
    @SerializedName("lastest_image")
    private String lastestImage;
    @SerializedName("lastest_update_time")
    private String lastestUpdateTime;
    /**
     * description, content and title carry no annotation and bind to JSON keys of the same names.
     */
    private String description;
    private String content;
    private String title;
    /**
     * The field and its accessors are spelled isSubcribe while the JSON key is "is_subscribe"; the
     * annotation is what links the two.
     */
    @SerializedName("is_subscribe")
    private int isSubcribe;
    /**
     * This status and downloadStatus are primitive ints, so missing keys and the no-arg
     * constructor leave them at 0.
     */
    @SerializedName("bookself_status")
    private int bookselfStatus;
    @SerializedName("download_status")
    private int downloadStatus;
    /**
     * Transient, so Gson and Java serialization both skip it and a deserialized item always starts
     * unpicked; the full constructor does not take it either.
     */
    private transient boolean picked;

    /**
     * Sets all thirteen stored fields in declaration order, leaving picked false.
     */
    public MagazineListItem(Long id, String magazineId, String magazineName, String lastestId, String lastestVolume, String lastestImage, String lastestUpdateTime, String description, String content, String title, int isSubcribe, int bookselfStatus, int downloadStatus) {
        this.id = id;
        this.magazineId = magazineId;
        this.magazineName = magazineName;
        this.lastestId = lastestId;
        this.lastestVolume = lastestVolume;
        this.lastestImage = lastestImage;
        this.lastestUpdateTime = lastestUpdateTime;
        this.description = description;
        this.content = content;
        this.title = title;
        this.isSubcribe = isSubcribe;
        this.bookselfStatus = bookselfStatus;
        this.downloadStatus = downloadStatus;
    }

    /**
     * Used by Gson when building items from JSON.
     */
    public MagazineListItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }

    public String getMagazineName() {
        return magazineName;
    }

    public void setMagazineName(String magazineName) {
        this.magazineName = magazineName;
    }

    public String getLastestId() {
        return lastestId;
    }

    public void setLastestId(String lastestId) {
        this.lastestId = lastestId;
    }

    public String getLastestVolume() {
        return lastestVolume;
    }

    public void setLastestVolume(String lastestVolume) {
        this.lastestVolume = lastestVolume;
    }

    public String getLastestImage() {
        return lastestImage;
    }

    public void setLastestImage(String lastestImage) {
        this.lastestImage = lastestImage;
    }

    public String getLastestUpdateTime() {
        return lastestUpdateTime;
    }

    public void setLastestUpdateTime(String lastestUpdateTime) {
        this.lastestUpdateTime = lastestUpdateTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsSubcribe() {
        return isSubcribe;
    }

    public void setIsSubcribe(int isSubcribe) {
        this.isSubcribe = isSubcribe;
    }

    public int getBookselfStatus() {
        return bookselfStatus;
    }

    public void setBookselfStatus(int bookselfStatus) {
        this.bookselfStatus = bookselfStatus;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isPicked() {
        return picked;
    }

    /**
     * Changes only in-memory state and is lost whenever the item is serialized and read back.
     */
    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}
