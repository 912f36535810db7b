/*
 * Gson bean for one exchange order's details: result holds status_info and a single
 * user_order_details object, which is null if its key is missing.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.UserOrderDetails;
import com.google.gson.annotations.SerializedName;

public class ExchangeDetailsResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * A single object, not a list, unlike the order list response.
         */
        @SerializedName("user_order_details")
        private UserOrderDetails userOrderDetails;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public UserOrderDetails getUserOrderDetails() {
            return userOrderDetails;
        }
    }
}
