/*
 * Models one page of a meeting list reply: a status code, page numbers and a list of meetings, all
 * under result. Each meeting pairs string details (id, group id, name, cover, start time, sponsor
 * and address) with two int status codes. None of the fields has @SerializedName, so each binds to
 * a JSON key with its exact snake_case spelling. The classes offer getters only, so parsed values
 * are read but never changed through them.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class MeetingsMessageResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private PageInfoBean page_info;
        /**
         * The getter returns this same list instance every time, so edits by one caller are seen
         * by all.
         */
        private List<MeetingListBean> meeting_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public List<MeetingListBean> getMeeting_list() {
            return meeting_list;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class PageInfoBean {

            /**
             * Primitive page numbers read as 0 when the reply leaves them out.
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

        public static class MeetingListBean {

            /**
             * Every text field stays null when its key is missing. Only the two int codes below
             * fall back to 0.
             */
            private String meeting_id;
            private String group_id;
            private String meeting_name;
            private String meeting_cover;
            private String meeting_begin_time;
            private String meeting_sponsor;
            private String meeting_address;
            private int meeting_status;
            private int user_group_status;

            public String getMeeting_id() {
                return meeting_id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getMeeting_name() {
                return meeting_name;
            }

            public String getMeeting_cover() {
                return meeting_cover;
            }

            public String getMeeting_begin_time() {
                return meeting_begin_time;
            }

            public String getMeeting_sponsor() {
                return meeting_sponsor;
            }

            public String getMeeting_address() {
                return meeting_address;
            }

            public int getMeeting_status() {
                return meeting_status;
            }

            public int getUser_group_status() {
                return user_group_status;
            }
        }
    }
}
