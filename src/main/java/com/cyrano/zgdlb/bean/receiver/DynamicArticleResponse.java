/*
 * Gson model of a reply whose top-level result object carries a status block and one dynamic
 * article; callers go through getResult() and then the getter they need.
 */
package com.cyrano.zgdlb.bean.receiver;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.receiver.info.DynamicArticleInfo;
import com.google.gson.annotations.SerializedName;

public class DynamicArticleResponse {

    /**
     * Null when the JSON has no result key, so check it before calling its getters.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("dynamic_article_info")
        private DynamicArticleInfo dynamicArticleInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public DynamicArticleInfo getDynamicArticleInfo() {
            return dynamicArticleInfo;
        }
    }
}
