/*
 * Gson bean for a user's exchange order list: result holds status_info and the user_order_list
 * items, with no page_info, unlike the goods list response.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.UserOrderListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeOrderResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Null rather than empty when the key is absent.
         */
        @SerializedName("user_order_list")
        private List<UserOrderListItem> userOrderList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<UserOrderListItem> getUserOrderList() {
            return userOrderList;
        }
    }
}
