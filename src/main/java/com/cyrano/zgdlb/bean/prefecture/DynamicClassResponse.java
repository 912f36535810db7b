/*
 * Parsed list of news categories. Result holds a status code and unpaged entries, each an id
 * string and a name string named to match their keys.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class DynamicClassResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        /**
         * A reply without newspaper_news_class leaves this field null, not an empty list.
         */
        private List<NewspaperNewsClassBean> newspaper_news_class;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public List<NewspaperNewsClassBean> getNewspaper_news_class() {
            return newspaper_news_class;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class NewspaperNewsClassBean {

            /**
             * category_id is kept as a string, so comparing ids compares text.
             */
            private String category_id;
            private String category_name;

            public String getCategory_id() {
                return category_id;
            }

            public String getCategory_name() {
                return category_name;
            }
        }
    }
}
