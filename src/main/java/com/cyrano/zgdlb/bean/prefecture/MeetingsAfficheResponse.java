/*
 * Models a meeting notice reply: a status code plus a list of notices, each with a title, content
 * and creation time kept as raw strings. All three types only expose getters, so nothing here
 * changes the data after parsing.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class MeetingsAfficheResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        /**
         * Returned by reference, so a caller that edits the list changes this object.
         */
        private List<MeetingNoticeListBean> meeting_notice_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public List<MeetingNoticeListBean> getMeeting_notice_list() {
            return meeting_notice_list;
        }

        public static class StatusInfoBean {

            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class MeetingNoticeListBean {

            private String notice_title;
            private String notice_content;
            private String create_time;

            public String getNotice_title() {
                return notice_title;
            }

            public String getNotice_content() {
                return notice_content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
