/*
 * Parsed paged list of news entries. Result holds a status code, page numbers and the entries,
 * each with an id, title, two time strings, a style number, a vote status, image paths and
 * supporter avatars. Each entry and its nested image and avatar items are Serializable, so an
 * entry can be written whole, with both lists, by Java serialization. Every key is matched by
 * field name.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.io.Serializable;
import java.util.List;

public class DynamicChildResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private PageInfoBean page_info;
        private List<NewspaperNewsTitleBean> newspaper_news_title;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<NewspaperNewsTitleBean> getNewspaper_news_title() {
            return newspaper_news_title;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class PageInfoBean {

            private int current_page_num;
            private int total_page_num;

            public int getCurrent_page_num() {
                return current_page_num;
            }

            public int getTotal_page_num() {
                return total_page_num;
            }
        }

        public static class NewspaperNewsTitleBean implements Serializable {

            /**
             * The serial version is fixed at 1 in each serializable class here, which keeps
             * written entries loadable after compatible edits.
             */
            private static final long serialVersionUID = 1L;

            private String article_id;
            private String title;
            private String add_time;
            /**
             * remain_time is a string stored beside add_time, and nothing here computes it from
             * other fields.
             */
            private String remain_time;
            /**
             * style_type_id is an int set by the server and is independent of how many images the
             * entry holds.
             */
            private int style_type_id;
            /**
             * vote_status is kept as a string, so checks on it compare text.
             */
            private String vote_status;
            private List<ArticleImageListBean> article_image_list;
            /**
             * Each supporter item carries one avatar string, and the list stays null unless it is
             * filled, so count or iterate it only after a null check.
             */
            private List<UserSupportInfoBean> user_support_info;

            public String getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getRemain_time() {
                return remain_time;
            }

            public int getStyle_type_id() {
                return style_type_id;
            }

            public String getVote_status() {
                return vote_status;
            }

            public List<ArticleImageListBean> getArticle_image_list() {
                return article_image_list;
            }

            public List<UserSupportInfoBean> getUser_support_info() {
                return user_support_info;
            }

            public static class ArticleImageListBean implements Serializable {

                private static final long serialVersionUID = 1L;

                private String article_image_path;

                public String getArticle_image_path() {
                    return article_image_path;
                }
            }

            public static class UserSupportInfoBean implements Serializable {

                private static final long serialVersionUID = 1L;

                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
