/*
 * Gson bean for a magazine column listing, nested three levels deep: result holds status_info,
 * page_info and column_info; column_info holds the columndetail list; and each ColumnDetail
 * describes one item with its lastest id, image and volume. Callers walk getResult, getColumnInfo
 * and getColumndetail in turn, and each step can return null if its key is missing.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazinePushResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("column_info")
        private ColumnInfo columnInfo;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public static class ColumnInfo {

            /**
             * There is no SerializedName here, so Gson reads the key columndetail exactly as the
             * field is named; renaming the field changes the key it reads unless an annotation is
             * added.
             */
            private List<ColumnDetail> columndetail;

            public List<ColumnDetail> getColumndetail() {
                return columndetail;
            }

            public static class ColumnDetail {

                @SerializedName("item_id")
                private String itemId;
                @SerializedName("item_name")
                private String itemName;
                /**
                 * The lastest spelling is part of the JSON keys, so the annotations must keep it
                 * even if the Java names change.
                 */
                @SerializedName("lastest_id")
                private String lastestId;
                @SerializedName("lastest_image")
                private String lastestImage;
                @SerializedName("lastest_volume")
                private String lastestVolume;
                /**
                 * Unannotated, so it maps to the key description.
                 */
                private String description;

                public String getItemId() {
                    return itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public String getLastestId() {
                    return lastestId;
                }

                public String getLastestImage() {
                    return lastestImage;
                }

                public String getLastestVolume() {
                    return lastestVolume;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
