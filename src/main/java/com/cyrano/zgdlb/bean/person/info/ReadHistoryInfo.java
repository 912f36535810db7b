/*
 * A read-history entry shown in a multi-layout list. The full constructor sets every field except
 * the image list, which is filled only through its setter or by Gson parsing. getItemType turns
 * that list's size into one of three row types. Every field has a plain getter and setter,
 * readTime is a long, and the record id is a nullable Long.
 */
package com.cyrano.zgdlb.bean.person.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadHistoryInfo implements MultiItemEntity {

    private Long id;
    private String article_id;
    private String item_name;
    private String title;
    private String volume;
    /**
     * style is a separate int and plays no part in getItemType, which looks only at the image
     * list.
     */
    private int style;
    /**
     * The key and the field both read zond_id, so JSON that has only a zone_id key leaves this
     * field null.
     */
    @SerializedName("zond_id")
    private String zondId;
    @SerializedName("read_time")
    private long readTime;
    @SerializedName("article_image_list")
    private List<ArticleImageListItem> articleImageList;

    /**
     * This constructor leaves articleImageList null, so an entry built here has item type 1 until
     * setArticleImageList is called.
     */
    public ReadHistoryInfo(Long id, String article_id, String item_name, String title, String volume, int style, String zondId, long readTime) {
        this.id = id;
        this.article_id = article_id;
        this.item_name = item_name;
        this.title = title;
        this.volume = volume;
        this.style = style;
        this.zondId = zondId;
        this.readTime = readTime;
    }

    public ReadHistoryInfo() {
    }

    /** 1 plain text, 2 single image, 3 three images: each layout reads that many images. */
    @Override
    public int getItemType() {
        // Null and empty lists both count as zero images. For example, setArticleImageList with
        // four items makes getItemType return 3, and with one item it returns 2.
        int images = articleImageList == null ? 0 : articleImageList.size();
        return images >= 3 ? 3 : images >= 1 ? 2 : 1;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getZondId() {
        return zondId;
    }

    public void setZondId(String zondId) {
        this.zondId = zondId;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public List<ArticleImageListItem> getArticleImageList() {
        return articleImageList;
    }

    public void setArticleImageList(List<ArticleImageListItem> articleImageList) {
        this.articleImageList = articleImageList;
    }
}
