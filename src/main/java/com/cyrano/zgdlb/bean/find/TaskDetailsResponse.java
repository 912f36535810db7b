/*
 * Gson bean for a paged credits history: result holds status_info, the credits_detail_list entries
 * and page_info.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsDetailListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskDetailsResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * The annotation fixes the key to credits_detail_list, so the spelling of the Java field
         * and getter can change without affecting parsing.
         */
        @SerializedName("credits_detail_list")
        private List<CreditsDetailListItem> creditsDetialList;
        /**
         * Null if the key is absent, like the list above.
         */
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<CreditsDetailListItem> getCreditsDetialList() {
            return creditsDetialList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
