/*
 * Describes one image of a magazine article, built either by Gson from JSON or by the full
 * constructor, and read and changed through plain getters and setters.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

public class ArticleImageListItem {

    /**
     * Not annotated, so Gson binds it to a JSON key named "id"; as a Long it stays null when that
     * key is absent.
     */
    private Long id;
    @SerializedName("magazine_article_id")
    private String magazineArticleId;
    @SerializedName("article_image_path")
    private String articleImagePath;

    public ArticleImageListItem(Long id, String magazineArticleId, String articleImagePath) {
        this.id = id;
        this.magazineArticleId = magazineArticleId;
        this.articleImagePath = articleImagePath;
    }

    /**
     * Gson calls this no-arg constructor when it builds an instance from JSON; the constructor
     * above sets all three fields at once.
     */
    public ArticleImageListItem() {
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

    public String getArticleImagePath() {
        return articleImagePath;
    }

    public void setArticleImagePath(String articleImagePath) {
        this.articleImagePath = articleImagePath;
    }
}
