/*
 * Models a category grid reply: a status code and a list of entries, each with a category id, a
 * type id, a type name, a cover and a disabled flag. The list's JSON key is class, which Java
 * reserves as a keyword, so @SerializedName binds it to classX.
 */
package com.cyrano.zgdlb.bean.prefecture;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrefectureGridResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        @SerializedName("class")
        private List<ClassBean> classX;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class ClassBean {

            /**
             * Ids are kept as strings and are null when missing.
             */
            private String category_id;
            private String special_type_id;
            private String special_type_name;
            private String cover;
            /**
             * Held as a string, not a boolean, so callers must compare its text themselves.
             */
            private String disabled;

            public String getCategory_id() {
                return category_id;
            }

            public String getSpecial_type_id() {
                return special_type_id;
            }

            public String getSpecial_type_name() {
                return special_type_name;
            }

            public String getCover() {
                return cover;
            }

            public String getDisabled() {
                return disabled;
            }
        }
    }
}
