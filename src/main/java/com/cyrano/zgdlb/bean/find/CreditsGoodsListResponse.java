/*
 * Gson bean for a paged list of credit goods: result holds status_info, the credits_goods_list
 * items and page_info.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditsGoodsListResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Null rather than empty when the key is missing from the JSON, so callers need a null
         * check before iterating.
         */
        @SerializedName("credits_goods_list")
        private List<CreditsGoodsListItem> creditsGoodsList;
        /**
         * Its current and total page numbers tell whether more pages remain.
         */
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<CreditsGoodsListItem> getCreditsGoodsList() {
            return creditsGoodsList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
