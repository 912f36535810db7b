/*
 * A collected article shown in a multi-layout list. Gson fills the fields from JSON, and
 * getItemType picks one of three row layouts from the number of images. A transient picked flag
 * holds selection state that never comes from or goes to JSON.
 */
package com.cyrano.zgdlb.bean.person.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrano.zgdlb.bean.read.info.ArticleImageListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleCollectInfo implements MultiItemEntity {

    @SerializedName("article_id")
    private String articleId;
    @SerializedName("magazine_article_id")
    private String magazineArticleId;
    @SerializedName("articleclass_type")
    private String articleclassType;
    @SerializedName("art_support_count")
    private String artSupportCount;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_volume")
    private String itemVolume;
    /**
     * title and zone_id have no annotation, so their JSON keys are the field names themselves.
     */
    private String title;
    private String zone_id;
    @SerializedName("article_image_list")
    private List<ArticleImageListItem> articleImageList;
    /**
     * Gson skips transient fields, so picked is false after parsing, and a selection lives only in
     * this object.
     */
    private transient boolean picked;

    /** 1 plain text, 2 single image, 3 three images: each layout reads that many images. */
    @Override
    public int getItemType() {
        // A null list counts as zero images, so a missing article_image_list key gives type 1
        // instead of throwing a NullPointerException.
        int images = articleImageList == null ? 0 : articleImageList.size();
        // For example, 5 images give 3, 2 images give 2, and an empty list gives 1.
        return images >= 3 ? 3 : images >= 1 ? 2 : 1;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getMagazineArticleId() {
        return magazineArticleId;
    }

    public String getArticleclassType() {
        return articleclassType;
    }

    public String getArtSupportCount() {
        return artSupportCount;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemVolume() {
        return itemVolume;
    }

    public String getTitle() {
        return title;
    }

    public String getZone_id() {
        return zone_id;
    }

    public List<ArticleImageListItem> getArticleImageList() {
        return articleImageList;
    }

    public boolean isPicked() {
        return picked;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }
}
