/*
 * Parsed detail of a single zone article. Result holds a status code and one article with its
 * text, counts, the current user's support and collect flags, and share fields. Most fields are
 * read-only, but comment_count and is_collect have setters, so those two can change in memory
 * after parsing while the rest stay as received.
 */
package com.cyrano.zgdlb.bean.prefecture;

public class CompanyReadResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private ArticleInfoBean article_info;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public ArticleInfoBean getArticle_info() {
            return article_info;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class ArticleInfoBean {

            private String zone_article_id;
            private String title;
            private String introtitle;
            private String author;
            private String content;
            private String add_time;
            /**
             * Counts arrive as strings, so changing one means parsing the number, adjusting it and
             * writing it back as text: for example, "12" becomes "13".
             */
            private String comment_count;
            private String art_support_count;
            /**
             * is_support and is_collect are ints rather than booleans, so the reply must supply
             * numbers for them.
             */
            private int is_support;
            private int is_collect;
            /**
             * The four share fields travel together as a title, text, link and image string.
             */
            private String share_title;
            private String share_content;
            private String share_url;
            private String share_image;

            public String getZone_article_id() {
                return zone_article_id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntrotitle() {
                return introtitle;
            }

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getComment_count() {
                return comment_count;
            }

            /**
             * This setter changes only the in-memory object, and nothing here sends the value
             * back.
             */
            public void setComment_count(String comment_count) {
                this.comment_count = comment_count;
            }

            public String getArt_support_count() {
                return art_support_count;
            }

            public int getIs_support() {
                return is_support;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_content() {
                return share_content;
            }

            public String getShare_url() {
                return share_url;
            }

            public String getShare_image() {
                return share_image;
            }
        }
    }
}
