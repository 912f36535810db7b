/*
 * Parsed paged list of zones. Result carries a status code, page numbers and the zones, each with
 * an id, name, cover, brief and article count, all named to match their keys with no annotations.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.io.Serializable;
import java.util.List;

public class ArrondiResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private PageInfoBean page_info;
        private List<ZoneListBean> zone_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<ZoneListBean> getZone_list() {
            return zone_list;
        }

        public static class StatusInfoBean {

            /**
             * The status code is kept as a raw int, and any meaning is left to callers.
             */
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

        /**
         * Serializable lets one zone entry be written out whole with Java serialization, and the
         * fixed serialVersionUID keeps such forms loadable across compatible edits.
         */
        public static class ZoneListBean implements Serializable {

            private static final long serialVersionUID = 1L;

            private String zone_id;
            private String zone_name;
            private String zone_cover;
            private String brief;
            /**
             * article_count is a string, not a number, so arithmetic or sorting on it needs
             * parsing first, and that parsing can fail on non-numeric text.
             */
            private String article_count;

            public String getZone_id() {
                return zone_id;
            }

            public String getZone_name() {
                return zone_name;
            }

            public String getZone_cover() {
                return zone_cover;
            }

            public String getBrief() {
                return brief;
            }

            public String getArticle_count() {
                return article_count;
            }
        }
    }
}
