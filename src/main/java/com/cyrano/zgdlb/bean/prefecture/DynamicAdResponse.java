/*
 * Parsed ad list. Result carries a status code and unpaged ad entries, each made of five strings
 * for type, category type, link, index link and resource path, all named to match their keys.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class DynamicAdResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        /**
         * There is no page_info here, so the whole list comes in one reply, and the field stays
         * null rather than empty unless it is filled.
         */
        private List<AppAdListBean> app_ad_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public List<AppAdListBean> getApp_ad_list() {
            return app_ad_list;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class AppAdListBean {

            /**
             * ad_type and ad_category_type are strings, so branching on them compares text.
             */
            private String ad_type;
            private String ad_category_type;
            private String ad_url;
            private String ad_index_url;
            private String ad_resource_path;

            public String getAd_type() {
                return ad_type;
            }

            public String getAd_category_type() {
                return ad_category_type;
            }

            public String getAd_url() {
                return ad_url;
            }

            public String getAd_index_url() {
                return ad_index_url;
            }

            public String getAd_resource_path() {
                return ad_resource_path;
            }
        }
    }
}
