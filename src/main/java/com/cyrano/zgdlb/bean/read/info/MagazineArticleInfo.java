/*
 * Holds the full data of one magazine article: text, author, comment and support counts, support
 * and collect flags, and sharing data. Gson fills it from JSON, or the full constructor sets every
 * field, and plain getters and setters expose each value.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

public class MagazineArticleInfo {

    /**
     * The only field without a JSON key; as a Long it stays null unless a caller or the
     * constructor sets it.
     */
    private Long id;
    @SerializedName("magazine_article_id")
    private String magazineArticleId;
    private String title;
    /**
     * Not annotated, so Gson reads it from the JSON key "introtitle"; the same holds for title,
     * author and content.
     */
    private String introtitle;
    private String author;
    private String content;
    /**
     * Both counts are Strings, so updating them after a user action means parsing, changing and
     * writing the text back through the setter.
     */
    @SerializedName("comment_count")
    private String commentCount;
    @SerializedName("art_support_count")
    private String artSupportCount;
    /**
     * An int rather than a boolean, so the JSON value must be numeric; a missing key leaves 0.
     */
    @SerializedName("is_support")
    private int isSupport;
    @SerializedName("is_collect")
    private int isCollect;
    /**
     * The four share fields hold text and links for sharing the article and are only stored and
     * returned here.
     */
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_content")
    private String shareContent;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("share_image")
    private String shareImage;

    /**
     * Sets all fourteen fields in declaration order, including the local id.
     */
    public MagazineArticleInfo(Long id, String magazineArticleId, String title, String introtitle, String author, String content, String commentCount, String artSupportCount, int isSupport, int isCollect, String shareTitle, String shareContent, String shareUrl, String shareImage) {
        this.id = id;
        this.magazineArticleId = magazineArticleId;
        this.title = title;
        this.introtitle = introtitle;
        this.author = author;
        this.content = content;
        this.commentCount = commentCount;
        this.artSupportCount = artSupportCount;
        this.isSupport = isSupport;
        this.isCollect = isCollect;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareImage = shareImage;
    }

    /**
     * Gson uses this constructor; fields whose keys are missing from the JSON stay null, or 0 for
     * the two int flags.
     */
    public MagazineArticleInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMagazineArticleId() {
        return magazineArticleId;
    }

    public void setMagazineArticleId(String magazineArticleId) {
        this.magazineArticleId = magazineArticleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntrotitle() {
        return introtitle;
    }

    public void setIntrotitle(String introtitle) {
        this.introtitle = introtitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getArtSupportCount() {
        return artSupportCount;
    }

    public void setArtSupportCount(String artSupportCount) {
        this.artSupportCount = artSupportCount;
    }

    public int getIsSupport() {
        return isSupport;
    }

    /**
     * Changes only this instance; nothing here sends the new value anywhere.
     */
    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }
}
