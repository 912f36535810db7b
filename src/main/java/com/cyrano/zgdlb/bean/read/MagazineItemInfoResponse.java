/*
 * Models a magazine issue reply: a StatusInfo plus one MagazineItemInfo with ids, name, volume,
 * image, subscribe flag, text fields and last update date. Callers go through getResult() and
 * getMagazineItemInfo(). The nested class has getters only, so values stay as parsed.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class MagazineItemInfoResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("magazine_item_info")
        private MagazineItemInfo magazineItemInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MagazineItemInfo getMagazineItemInfo() {
            return magazineItemInfo;
        }

        public static class MagazineItemInfo {

            /**
             * These Java names differ from the JSON keys, so each annotation holds the snake_case
             * key. Renaming a key means changing the annotation, not the field.
             */
            @SerializedName("magazine_id")
            private String magazineId;
            @SerializedName("item_id")
            private String itemId;
            @SerializedName("item_name")
            private String itemName;
            /**
             * volume, image, content, title and description have no annotation, so each binds to a
             * key spelled exactly like its field.
             */
            private String volume;
            private String image;
            /**
             * Bound from is_subscribe. As an int it reads 0 when the key is missing.
             */
            @SerializedName("is_subscribe")
            private int isSubcribe;
            private String content;
            private String title;
            private String description;
            @SerializedName("last_update_date")
            private String lastUpdateDate;

            public String getMagazineId() {
                return magazineId;
            }

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getVolume() {
                return volume;
            }

            public String getImage() {
                return image;
            }

            public int getIsSubcribe() {
                return isSubcribe;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getLastUpdateDate() {
                return lastUpdateDate;
            }
        }
    }
}
