/*
 * Parsed reply holding a status code and an unpaged list of zone article entries, each with an
 * article id, zone id, title and add time string named to match their keys.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class EssenceArticleResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        /**
         * There is no page_info here, so the list comes in one reply and stays null unless it is
         * filled.
         */
        private List<ZoneArticleListBean> zone_article_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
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

        public static class ZoneArticleListBean {

            private String zone_article_id;
            private String zone_id;
            private String title;
            private String add_time;
        }
    }
}
