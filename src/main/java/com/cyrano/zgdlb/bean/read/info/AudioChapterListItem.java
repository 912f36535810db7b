/*
 * Describes one chapter of an audio item, filled by Gson from JSON or by the full constructor, and
 * kept Serializable so whole instances can be written out with Java serialization.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioChapterListItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the fields; otherwise the runtime would compute an ID from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("http_file_name")
    private String httpFileName;
    @SerializedName("audio_item_id")
    private String audioItemId;
    /**
     * A primitive int, so JSON without "download_status" and the no-arg constructor both leave it
     * at 0.
     */
    @SerializedName("download_status")
    private int downloadStatus;

    /**
     * Sets all six fields in declaration order; the no-arg constructor below is the one Gson uses.
     */
    public AudioChapterListItem(Long id, String chapterId, String chapterName, String httpFileName, String audioItemId, int downloadStatus) {
        this.id = id;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.httpFileName = httpFileName;
        this.audioItemId = audioItemId;
        this.downloadStatus = downloadStatus;
    }

    public AudioChapterListItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getHttpFileName() {
        return httpFileName;
    }

    public void setHttpFileName(String httpFileName) {
        this.httpFileName = httpFileName;
    }

    public String getAudioItemId() {
        return audioItemId;
    }

    public void setAudioItemId(String audioItemId) {
        this.audioItemId = audioItemId;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
