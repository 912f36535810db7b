/*
 * Parsed paged list of articles within one zone. Result holds a status code, the current and total
 * page numbers, and the article list. No field is annotated, so a name-based parser must find keys
 * spelled exactly like the fields. Article entries and their image entries are Serializable, so an
 * entry can be written out with its images by Java serialization.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.io.Serializable;
import java.util.List;

public class ArrondiDetailResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private PageInfoBean page_info;
        private List<ZoneArticleListBean> zone_article_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<ZoneArticleListBean> getZone_article_list() {
            return zone_article_list;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class PageInfoBean {

            /**
             * Both page numbers together let a caller tell whether more pages follow: for example,
             * current 2 of total 5 leaves three more pages.
             */
            private int current_page_num;
            private int total_page_num;

            public int getCurrent_page_num() {
                return current_page_num;
            }

            public int getTotal_page_num() {
                return total_page_num;
            }
        }

        public static class ZoneArticleListBean implements Serializable {

            /**
             * The serial version is fixed at 1 so stored entries stay loadable after compatible
             * changes.
             */
            private static final long serialVersionUID = 1L;

            private String zone_article_id;
            private String zone_id;
            private String title;
            private String add_time;
            /**
             * style_type_id comes from the server as a separate int, and nothing here ties it to
             * the number of images.
             */
            private int style_type_id;
            private List<ArticleImageListBean> article_image_list;

            public String getZone_article_id() {
                return zone_article_id;
            }

            public String getZone_id() {
                return zone_id;
            }

            public String getTitle() {
                return title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public int getStyle_type_id() {
                return style_type_id;
            }

            public List<ArticleImageListBean> getArticle_image_list() {
                return article_image_list;
            }

            public static class ArticleImageListBean implements Serializable {

                private static final long serialVersionUID = 1L;

                /**
                 * Each image entry holds just one path string.
                 */
                private String article_image_path;

                public String getArticle_image_path() {
                    return article_image_path;
                }
            }
        }
    }
}
