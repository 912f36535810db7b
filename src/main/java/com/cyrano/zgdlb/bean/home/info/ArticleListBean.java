/*
 * Describes one article in the home article list. It inherits the int type tag from FatherBean and
 * adds ids, titles, page and date text, a numeric style id and the article's image list.
 */
package com.cyrano.zgdlb.bean.home.info;

import java.util.List;

public class ArticleListBean extends FatherBean {

    private String magazine_article_id;
    private String item_name;
    private String title;
    private String introtitle;
    private String page_name;
    private String pub_date;
    /**
     * Primitive int, so it reads 0 when no value was set, never null.
     */
    private int style_type_id;
    /**
     * May be null or empty; check before iterating.
     */
    private List<ArticleImageListBean> article_image_list;

    public String getMagazine_article_id() {
        return magazine_article_id;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getTitle() {
        return title;
    }

    public String getIntrotitle() {
        return introtitle;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getPub_date() {
        return pub_date;
    }

    public int getStyle_type_id() {
        return style_type_id;
    }

    public List<ArticleImageListBean> getArticle_image_list() {
        return article_image_list;
    }
}
