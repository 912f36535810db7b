/*
 * Models a reading home reply, all under result: a StatusInfo, one featured column with its detail
 * entries, lists of magazine and audio category groups, and a list of Special entries. Each
 * category group pairs a class id and name with its own list: MagazineListItem for magazines and
 * AudioListItem for audio. These are the same item types the single-list replies use. Getters
 * return the stored objects as they are, and there are no setters, so the structure is read-only
 * through these classes.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.bean.read.info.Special;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        private Column column;
        @SerializedName("magazine_class_item_result")
        private List<MagazineClassItemResult> magazineClassItemResult;
        @SerializedName("audio_class_item_result")
        private List<AudioClassItemResult> audioClassItemResult;
        private List<Special> special;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public Column getColumn() {
            return column;
        }

        public List<MagazineClassItemResult> getMagazineClassItemResult() {
            return magazineClassItemResult;
        }

        public List<AudioClassItemResult> getAudioClassItemResult() {
            return audioClassItemResult;
        }

        public List<Special> getSpecial() {
            return special;
        }

        public static class Column {

            @SerializedName("column_name")
            private String columnName;
            /**
             * Unannotated, so the JSON key must be exactly columndetail, with no underscore,
             * unlike column_name above.
             */
            private List<ColumnDetail> columndetail;

            public String getColumnName() {
                return columnName;
            }

            public List<ColumnDetail> getColumndetail() {
                return columndetail;
            }

            public static class ColumnDetail {

                @SerializedName("item_id")
                private String itemId;
                @SerializedName("item_name")
                private String itemName;
                /**
                 * The keys are spelled lastest_*, so the annotations must keep that spelling even
                 * if the Java names change.
                 */
                @SerializedName("lastest_id")
                private String lastestId;
                @SerializedName("lastest_image")
                private String lastestImage;
                @SerializedName("lastest_volume")
                private String lastestVolume;
                /**
                 * description has no annotation and binds to a key of the same name.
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

        /**
         * Shares class_id and class_name with AudioClassItemResult but uses a different list key:
         * magazine_list here, audio_item_list in the audio group.
         */
        public static class MagazineClassItemResult {

            @SerializedName("class_id")
            private String classId;
            @SerializedName("class_name")
            private String className;
            @SerializedName("magazine_list")
            private List<MagazineListItem> magazineList;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public List<MagazineListItem> getMagazineList() {
                return magazineList;
            }
        }

        public static class AudioClassItemResult {

            @SerializedName("class_id")
            private String classId;
            @SerializedName("class_name")
            private String className;
            /**
             * The key is audio_item_list, not the audio_list used in AudioResourceResponse, even
             * though both hold AudioListItem.
             */
            @SerializedName("audio_item_list")
            private List<AudioListItem> audioItemList;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public List<AudioListItem> getAudioItemList() {
                return audioItemList;
            }
        }
    }
}
