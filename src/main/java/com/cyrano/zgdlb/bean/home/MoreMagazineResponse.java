/*
 * Describes a paged reply listing magazine columns. The result carries a status block, page info
 * for fetching further pages, and a column wrapper whose list holds one entry per magazine item.
 * Every field is private and has only a getter, so no code here changes a value once the instance
 * is built.
 */
package com.cyrano.zgdlb.bean.home;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;

import java.util.List;

public class MoreMagazineResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfo status_info;
        /**
         * Reached through getResult().getPage_info(). Null if the reply was built without it.
         */
        private PageInfo page_info;
        private ColumnInfoBean column_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        public ColumnInfoBean getColumn_info() {
            return column_info;
        }

        public static class ColumnInfoBean {

            private List<ColumndetailBean> columndetail;

            public List<ColumndetailBean> getColumndetail() {
                return columndetail;
            }

            /**
             * One magazine entry with its most recent issue. Every value, including ids, volume
             * and update time, is a String, so callers parse numbers or dates themselves.
             */
            public static class ColumndetailBean {

                private String item_id;
                private String item_name;
                /**
                 * The lastest_ spelling is part of these field names, so renaming them changes
                 * which key a name-based mapping uses to fill them.
                 */
                private String lastest_id;
                private String lastest_volume;
                private String lastest_image;
                private String lastest_update_time;
                private String description;

                public String getItem_id() {
                    return item_id;
                }

                public String getItem_name() {
                    return item_name;
                }

                public String getLastest_id() {
                    return lastest_id;
                }

                public String getLastest_volume() {
                    return lastest_volume;
                }

                public String getLastest_image() {
                    return lastest_image;
                }

                public String getLastest_update_time() {
                    return lastest_update_time;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
