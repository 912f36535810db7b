/*
 * Maps one page of the user's feedback history: a result with a status block, a list of opinion
 * entries and page info. Each opinion has its text, its creation time and an optional reply object
 * that holds the reply text.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonFeedbackResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("opinion_list")
        private List<OpinionListItem> opinionList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<OpinionListItem> getOpinionList() {
            return opinionList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public static class OpinionListItem {

            private String content;
            @SerializedName("create_time")
            private String createTime;
            /**
             * Null when the reply_info key is absent, so check it before reading
             * getReplyInfo().getContent().
             */
            @SerializedName("reply_info")
            private ReplyInfo replyInfo;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public ReplyInfo getReplyInfo() {
                return replyInfo;
            }

            /**
             * Holds only the reply text. Its content field has no annotation and matches the key
             * content by name.
             */
            public static class ReplyInfo {

                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
