/*
 * Holds the full detail of one newspaper article: ids, titles, author, body content, creation
 * time, two counters, the reader's support and collect flags, and share title, text, link and
 * image. Every field has a getter and a setter. The all-fields constructor builds a complete
 * instance in one call, while the empty constructor creates a blank one for setters to fill.
 * NewsPaperArticleResponse carries it as its article payload.
 */
package com.cyrano.zgdlb.bean.home.info;

public class NewspaperArticleInfo {

    /**
     * Long rather than long, so an instance without an id holds null.
     */
    private Long id;
    private String article_id;
    private String item_id;
    private String title;
    private String introtitle;
    private String author;
    private String content;
    private String create_time;
    /**
     * Counters are Strings. To change one, parse it, adjust the number and store the new text
     * through its setter; for example "12" plus one becomes 13 and is stored as "13".
     */
    private String comment_count;
    private String art_support_count;
    /**
     * Support and collect flags are ints rather than booleans, and an unset flag reads 0. Callers
     * decide which values mean set.
     */
    private int is_support;
    private int is_collect;
    private String share_title;
    private String share_content;
    private String share_url;
    private String share_image;

    /**
     * Takes all sixteen fields in declaration order. Most parameters are Strings, so swapping two
     * of them still compiles; check argument order against the field list.
     */
    public NewspaperArticleInfo(Long id, String article_id, String item_id, String title, String introtitle, String author, String content, String create_time, String comment_count, String art_support_count, int is_support, int is_collect, String share_title, String share_content, String share_url, String share_image) {
        this.id = id;
        this.article_id = article_id;
        this.item_id = item_id;
        this.title = title;
        this.introtitle = introtitle;
        this.author = author;
        this.content = content;
        this.create_time = create_time;
        this.comment_count = comment_count;
        this.art_support_count = art_support_count;
        this.is_support = is_support;
        this.is_collect = is_collect;
        this.share_title = share_title;
        this.share_content = share_content;
        this.share_url = share_url;
        this.share_image = share_image;
    }

    /**
     * Leaves every reference field null and both int flags at 0.
     */
    public NewspaperArticleInfo() {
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

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getArt_support_count() {
        return art_support_count;
    }

    public void setArt_support_count(String art_support_count) {
        this.art_support_count = art_support_count;
    }

    public int getIs_support() {
        return is_support;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

    /**
     * Returns the raw int flag with no interpretation.
     */
    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }
}
