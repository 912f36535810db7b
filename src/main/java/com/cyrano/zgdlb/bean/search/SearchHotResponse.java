/*
 * Gson model of the hot-search reply: result carries a status block and a keywords list.
 */
package com.cyrano.zgdlb.bean.search;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.person.info.KeywordsInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * No annotation, so the JSON key must be exactly keywords; the list is null if that key is
         * absent.
         */
        private List<KeywordsInfo> keywords;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<KeywordsInfo> getKeywords() {
            return keywords;
        }
    }
}
