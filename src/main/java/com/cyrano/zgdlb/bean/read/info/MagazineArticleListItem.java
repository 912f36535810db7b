/*
 * Describes one article row in magazine lists, filled by Gson from JSON and writable with Java
 * serialization. Besides plain getters and setters it implements MultiItemEntity, so a multi-type
 * list adapter calls getItemType to choose the row layout from appDisplayImage, the display image
 * path and the size of articleImageList. The all-argument constructor sets every field except
 * articleImageList, which stays null until setArticleImageList or Gson fills it, and getItemType
 * counts that null as zero images.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MagazineArticleListItem implements Serializable, MultiItemEntity {

    /**
     * Fixed so Java serialization keeps matching earlier written instances after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only field without any JSON binding beyond its own name; as a Long it can stay null.
     */
    private Long id;
    @SerializedName("magazine_article_id")
    private String magazineArticleId;
    private String title;
    private String author;
    /**
     * Kept as the raw JSON String, so callers compare its text rather than a boolean.
     */
    @SerializedName("has_audio")
    private String hasAudio;
    /**
     * getItemType compares this String to "1" with "1".equals, so a null value simply counts as
     * not equal instead of throwing.
     */
    @SerializedName("app_display_image")
    private String appDisplayImage;
    /**
     * The field name starts with "get", so its generated accessors are getGetAppDisplayImagePath
     * and setGetAppDisplayImagePath; renaming the field means renaming both and every caller.
     */
    @SerializedName("app_display_image_path")
    private String getAppDisplayImagePath;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("subitem_id")
    private String subitemId;
    /**
     * View, comment, support and total counts are all Strings taken as given by the JSON.
     */
    @SerializedName("view_count")
    private String viewCount;
    private String comments;
    private String introduction;
    @SerializedName("art_support_count")
    private String artSupportCount;
    @SerializedName("magazine_id")
    private String magazineId;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_volume")
    private String itemVolume;
    @SerializedName("total_num")
    private String totalNum;
    /**
     * A primitive int, like categoryId, so a missing key leaves 0.
     */
    @SerializedName("style_type_id")
    private int styleTypeId;
    @SerializedName("category_id")
    private int categoryId;
    /**
     * These three flags are booleans here, while MagazineArticleInfo uses ints for its support and
     * collect flags, so the JSON for this type must send true or false.
     */
    @SerializedName("is_supported")
    private boolean isSupported;
    @SerializedName("is_collected")
    private boolean isCollected;
    @SerializedName("is_commented")
    private boolean isCommented;
    /**
     * The fields from here to pageName hold collection and page data and are only stored and
     * returned by this class.
     */
    @SerializedName("article_id")
    private String articleId;
    @SerializedName("collect_type")
    private String collectType;
    @SerializedName("articleclass_type")
    private String articleclassType;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("collect_time")
    private String collectTime;
    @SerializedName("pub_date")
    private String pubDate;
    @SerializedName("page_name")
    private String pageName;
    private String introtitle;
    private String vicetitle;
    /**
     * The three underscore-named fields have no annotation, so Gson binds them to JSON keys
     * spelled exactly like the field names.
     */
    private String pdf_page_num;
    private String pdf_page_id;
    private String resource_id;
    /**
     * A primitive long, so rows built without a read time carry 0.
     */
    @SerializedName("read_time")
    private long readTime;
    /**
     * Drives the image-count branch of getItemType; changing the list changes the row type the
     * adapter will pick next time.
     */
    @SerializedName("article_image_list")
    private List<ArticleImageListBean> articleImageList;

    /**
     * Takes thirty-six values in declaration order and leaves articleImageList null; an item built
     * here and never given a list will report row type 1 unless its display-image test passes.
     */
    public MagazineArticleListItem(Long id, String magazineArticleId, String title, String author, String hasAudio, String appDisplayImage, String getAppDisplayImagePath, String createTime, String subitemId, String viewCount, String comments, String introduction, String artSupportCount, String magazineId, String itemId, String itemName, String itemVolume, String totalNum, int styleTypeId, int categoryId, boolean isSupported, boolean isCollected, boolean isCommented, String articleId, String collectType, String articleclassType, String userId, String collectTime, String pubDate, String pageName, String introtitle, String vicetitle, String pdf_page_num, String pdf_page_id, String resource_id, long readTime) {
        this.id = id;
        this.magazineArticleId = magazineArticleId;
        this.title = title;
        this.author = author;
        this.hasAudio = hasAudio;
        this.appDisplayImage = appDisplayImage;
        this.getAppDisplayImagePath = getAppDisplayImagePath;
        this.createTime = createTime;
        this.subitemId = subitemId;
        this.viewCount = viewCount;
        this.comments = comments;
        this.introduction = introduction;
        this.artSupportCount = artSupportCount;
        this.magazineId = magazineId;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemVolume = itemVolume;
        this.totalNum = totalNum;
        this.styleTypeId = styleTypeId;
        this.categoryId = categoryId;
        this.isSupported = isSupported;
        this.isCollected = isCollected;
        this.isCommented = isCommented;
        this.articleId = articleId;
        this.collectType = collectType;
        this.articleclassType = articleclassType;
        this.userId = userId;
        this.collectTime = collectTime;
        this.pubDate = pubDate;
        this.pageName = pageName;
        this.introtitle = introtitle;
        this.vicetitle = vicetitle;
        this.pdf_page_num = pdf_page_num;
        this.pdf_page_id = pdf_page_id;
        this.resource_id = resource_id;
        this.readTime = readTime;
    }

    /**
     * Gson uses this constructor, after which missing keys leave object fields null and numbers at
     * zero.
     */
    public MagazineArticleListItem() {
    }

    /**
     * 0 big image (app_display_image "1" with a path), else by the images the row shows:
     * 3 three images, 2 single image, 1 plain text.
     */
    @Override
    public int getItemType() {
        // Example: appDisplayImage "1" with path "a.jpg" returns 0 at once, whatever the list
        // holds. With path "" or null, or appDisplayImage "0", the code falls through to the image
        // count.
        if ("1".equals(appDisplayImage) && getAppDisplayImagePath != null && getAppDisplayImagePath.length() > 0) {
            return 0;
        }
        // A null list counts as 0 images, so a row without image data never throws here.
        int images = articleImageList == null ? 0 : articleImageList.size();
        // Worked cases: 5 or 3 images give 3, 2 or 1 image give 2, 0 images or a null list give 1;
        // so lists of 1 and 2 images share the same row type.
        return images >= 3 ? 3 : images >= 1 ? 2 : 1;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(String hasAudio) {
        this.hasAudio = hasAudio;
    }

    public String getAppDisplayImage() {
        return appDisplayImage;
    }

    public void setAppDisplayImage(String appDisplayImage) {
        this.appDisplayImage = appDisplayImage;
    }

    /**
     * Returns the image path that getItemType checks before it looks at the image list.
     */
    public String getGetAppDisplayImagePath() {
        return getAppDisplayImagePath;
    }

    public void setGetAppDisplayImagePath(String getAppDisplayImagePath) {
        this.getAppDisplayImagePath = getAppDisplayImagePath;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSubitemId() {
        return subitemId;
    }

    public void setSubitemId(String subitemId) {
        this.subitemId = subitemId;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getArtSupportCount() {
        return artSupportCount;
    }

    public void setArtSupportCount(String artSupportCount) {
        this.artSupportCount = artSupportCount;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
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

    public String getItemVolume() {
        return itemVolume;
    }

    public void setItemVolume(String itemVolume) {
        this.itemVolume = itemVolume;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public int getStyleTypeId() {
        return styleTypeId;
    }

    public void setStyleTypeId(int styleTypeId) {
        this.styleTypeId = styleTypeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Accessors use the getIs/setIs form of the field names rather than isSupported(), so code
     * that looks them up by name must use these exact names.
     */
    public boolean getIsSupported() {
        return isSupported;
    }

    public void setIsSupported(boolean isSupported) {
        this.isSupported = isSupported;
    }

    public boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public boolean getIsCommented() {
        return isCommented;
    }

    public void setIsCommented(boolean isCommented) {
        this.isCommented = isCommented;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getCollectType() {
        return collectType;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public String getArticleclassType() {
        return articleclassType;
    }

    public void setArticleclassType(String articleclassType) {
        this.articleclassType = articleclassType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getIntrotitle() {
        return introtitle;
    }

    public void setIntrotitle(String introtitle) {
        this.introtitle = introtitle;
    }

    public String getVicetitle() {
        return vicetitle;
    }

    public void setVicetitle(String vicetitle) {
        this.vicetitle = vicetitle;
    }

    public String getPdf_page_num() {
        return pdf_page_num;
    }

    public void setPdf_page_num(String pdf_page_num) {
        this.pdf_page_num = pdf_page_num;
    }

    public String getPdf_page_id() {
        return pdf_page_id;
    }

    public void setPdf_page_id(String pdf_page_id) {
        this.pdf_page_id = pdf_page_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public List<ArticleImageListBean> getArticleImageList() {
        return articleImageList;
    }

    /**
     * Replacing the list after the row is shown can change its getItemType result, so the adapter
     * must refresh that row for a new layout to appear.
     */
    public void setArticleImageList(List<ArticleImageListBean> articleImageList) {
        this.articleImageList = articleImageList;
    }
}
