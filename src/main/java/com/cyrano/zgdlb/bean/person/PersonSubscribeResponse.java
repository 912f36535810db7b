/*
 * Gson maps the "result" object into Result, which pairs a status block and page info with a list
 * that is decoded item by item into UserSubscribeListItem.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.person.info.UserSubscribeListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** 用户订阅的期刊列表（分页） */
public class PersonSubscribeResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("page_info")
        private PageInfo pageInfo;
        /**
         * The JSON key is user_subscribe_list while the Java name is subscribeList, so the field
         * can be renamed without breaking parsing, but the annotation string must keep matching
         * the server key.
         */
        @SerializedName("user_subscribe_list")
        private List<UserSubscribeListItem> subscribeList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public List<UserSubscribeListItem> getSubscribeList() {
            return subscribeList;
        }
    }
}
