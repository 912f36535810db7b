/*
 * Models a live message reply for a meeting: a status code, page numbers, meeting times and type,
 * and a list of message entries, all nested under result. No field carries @SerializedName, so a
 * name-matching JSON binder needs keys spelled exactly like the fields, such as
 * meeting_live_message_list. Only the message entries have setters, so their content can change
 * after parsing while every other value is only read.
 */
package com.cyrano.zgdlb.bean.prefecture;

import java.util.List;

public class ImageTextStatusResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfoBean status_info;
        private PageInfoBean page_info;
        private MeetingInfoBean meeting_info;
        private List<MeetingLiveMessageListBean> meeting_live_message_list;

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public PageInfoBean getPage_info() {
            return page_info;
        }

        public MeetingInfoBean getMeeting_info() {
            return meeting_info;
        }

        public List<MeetingLiveMessageListBean> getMeeting_live_message_list() {
            return meeting_live_message_list;
        }

        public static class StatusInfoBean {

            /**
             * A primitive int, so an absent key reads as 0 rather than null.
             */
            private int status_code;

            public int getStatus_code() {
                return status_code;
            }
        }

        public static class PageInfoBean {

            /**
             * Both page numbers fall back to 0 when absent, so an empty page block reads as page 0
             * of 0.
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

        public static class MeetingInfoBean {

            /**
             * Times stay raw strings, and nothing in this class parses or checks their format.
             */
            private String meeting_begin_time;
            private String meeting_end_time;
            private int meeting_type;

            public String getMeeting_begin_time() {
                return meeting_begin_time;
            }

            public String getMeeting_end_time() {
                return meeting_end_time;
            }

            public int getMeeting_type() {
                return meeting_type;
            }
        }

        public static class MeetingLiveMessageListBean {

            private String message_content;
            private String message_type;

            public String getMessage_content() {
                return message_content;
            }

            /**
             * Replaces the text in place, so anything holding this same entry sees the new
             * content.
             */
            public void setMessage_content(String message_content) {
                this.message_content = message_content;
            }

            public void setMessage_type(String message_type) {
                this.message_type = message_type;
            }
        }
    }
}
