/*
 * Links one image path to an article id and has a nullable Long id of its own. It can be changed
 * through setters and is Serializable, so it can be carried inside serialized article lists such
 * as NewspaperArticleListBean.
 */
package com.cyrano.zgdlb.bean.home.info;

import java.io.Serializable;

public class ArticleImageListBean implements Serializable {

    /**
     * Fixed version stamp for Java serialization. Changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String article_id;
    private String article_image_path;

    public ArticleImageListBean(Long id, String article_id, String article_image_path) {
        this.id = id;
        this.article_id = article_id;
        this.article_image_path = article_image_path;
    }

    public ArticleImageListBean() {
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

    public String getArticle_image_path() {
        return article_image_path;
    }

    public void setArticle_image_path(String article_image_path) {
        this.article_image_path = article_image_path;
    }
}
