/*
 * Holds one article's content, title, author, article_id and intro title, each written through its
 * own setter; nothing is set at construction, so a field stays null until its setter runs.
 */
package com.cyrano.zgdlb.bean.read.other;

public class MagazineDateInfo {

    private String content;
    private String title;
    private String author;
    private String article_id;
    private String introtitle;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setIntrotitle(String introtitle) {
        this.introtitle = introtitle;
    }
}
