/*
 * Parsed paged list of newspaper articles. Result holds a status code, page numbers and the list,
 * and each item carries an article id, title, view count, page name and volume, all named to match
 * their keys.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class DiscussResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private PageInfoBean page_info;
        private List<NewspaperListBean> newspaper_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<NewspaperListBean> getNewspaper_list() {
            return newspaper_list;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        /**
         * If page_info is absent, getPage_info returns null, so check it for null before reading
         * the page numbers.
         */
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

        /**
         * Unlike the zone list entries, items here do not implement Serializable, so they cannot
         * be written whole with Java serialization.
         */
        public static class NewspaperListBean {

            private String magazine_article_id;
            private String title;
            /**
             * view_count is a string, so showing it needs no conversion, but comparing counts
             * needs parsing.
             */
            private String view_count;
            private String page_name;
            private String item_volume;

            public String getMagazine_article_id() {
                return magazine_article_id;
            }

            public String getTitle() {
                return title;
            }

            public String getView_count() {
                return view_count;
            }

            public String getPage_name() {
                return page_name;
            }

            public String getItem_volume() {
                return item_volume;
            }
        }
    }
}
