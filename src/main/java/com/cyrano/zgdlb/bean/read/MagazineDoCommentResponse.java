/*
 * Models a post-comment reply: a StatusInfo plus a comment_info block that carries one int status.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class MagazineDoCommentResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("comment_info")
        private CommentInfo commentInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CommentInfo getCommentInfo() {
            return commentInfo;
        }

        public static class CommentInfo {

            /**
             * Kept apart from the status code in StatusInfo. A missing key reads as 0, and a
             * missing comment_info block makes getCommentInfo() return null.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
