/*
 * Models the JSON reply to an article support request, where Gson fills a Result holding a status
 * block and an article block, which callers read back through getters only.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class SupportResponse {

    /**
     * Stays null when the reply has no "result" key, so callers must check it before reading
     * either inner block.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("article_info")
        private ArticleInfo articleInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public ArticleInfo getArticleInfo() {
            return articleInfo;
        }

        public static class ArticleInfo {

            /**
             * Declared as int, so a reply without "support_status" leaves the value at 0.
             */
            @SerializedName("support_status")
            private int supportStatus;

            public int getSupportStatus() {
                return supportStatus;
            }
        }
    }
}
