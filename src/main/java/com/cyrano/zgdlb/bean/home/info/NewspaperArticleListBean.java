/*
 * Describes one article in a newspaper issue listing: item and volume, titles, page and date,
 * style and category, its location as a PDF page number with two corner points, whether the reader
 * collected it, and its images. Setters make it changeable, and it is Serializable, so a whole
 * instance, image list included, can go through Java serialization. Fields match incoming keys by
 * their own names, except isCollected, which Gson reads from is_collected.
 */
package com.cyrano.zgdlb.bean.home.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewspaperArticleListBean implements Serializable {

    /**
     * Version stamp for Java serialization. Altering it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String magazine_article_id;
    private String item_id;
    private String item_name;
    private String volume;
    private String title;
    private String introtitle;
    private String page_name;
    private String pub_date;
    private int style_type_id;
    private String category_id;
    private String pdf_page_num;
    /**
     * Corner points are unparsed Strings in whatever format the source sends. Code that uses them
     * as coordinates must parse them itself.
     */
    private String point_left_top;
    private String point_right_bottom;
    /**
     * Maps the is_collected key onto a field with a different Java name. Under Gson's default
     * naming the field would otherwise be looked up as isCollected and stay false.
     */
    @SerializedName("is_collected")
    private boolean isCollected;
    /**
     * The element type is Serializable too, which serializing this bean requires. The list object
     * itself must also be a Serializable implementation for that to succeed.
     */
    private List<ArticleImageListBean> article_image_list;

    /**
     * Sets fifteen fields but not article_image_list, which stays null until setArticle_image_list
     * is called.
     */
    public NewspaperArticleListBean(Long id, String magazine_article_id, String item_id, String item_name, String volume, String title, String introtitle, String page_name, String pub_date, int style_type_id, String category_id, String pdf_page_num, String point_left_top, String point_right_bottom, boolean isCollected) {
        this.id = id;
        this.magazine_article_id = magazine_article_id;
        this.item_id = item_id;
        this.item_name = item_name;
        this.volume = volume;
        this.title = title;
        this.introtitle = introtitle;
        this.page_name = page_name;
        this.pub_date = pub_date;
        this.style_type_id = style_type_id;
        this.category_id = category_id;
        this.pdf_page_num = pdf_page_num;
        this.point_left_top = point_left_top;
        this.point_right_bottom = point_right_bottom;
        this.isCollected = isCollected;
    }

    /**
     * Creates a blank instance: references null, style_type_id 0, isCollected false.
     */
    public NewspaperArticleListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMagazine_article_id() {
        return magazine_article_id;
    }

    public void setMagazine_article_id(String magazine_article_id) {
        this.magazine_article_id = magazine_article_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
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

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPub_date() {
        return pub_date;
    }

    public void setPub_date(String pub_date) {
        this.pub_date = pub_date;
    }

    public int getStyle_type_id() {
        return style_type_id;
    }

    public void setStyle_type_id(int style_type_id) {
        this.style_type_id = style_type_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getPdf_page_num() {
        return pdf_page_num;
    }

    public void setPdf_page_num(String pdf_page_num) {
        this.pdf_page_num = pdf_page_num;
    }

    public String getPoint_left_top() {
        return point_left_top;
    }

    public void setPoint_left_top(String point_left_top) {
        this.point_left_top = point_left_top;
    }

    public String getPoint_right_bottom() {
        return point_right_bottom;
    }

    public void setPoint_right_bottom(String point_right_bottom) {
        this.point_right_bottom = point_right_bottom;
    }

    /**
     * Returns the flag filled from is_collected; false when that key was absent.
     */
    public boolean getIsCollected() {
        return isCollected;
    }

    public void setIsCollected(boolean isCollected) {
        this.isCollected = isCollected;
    }

    public List<ArticleImageListBean> getArticle_image_list() {
        return article_image_list;
    }

    public void setArticle_image_list(List<ArticleImageListBean> article_image_list) {
        this.article_image_list = article_image_list;
    }
}
