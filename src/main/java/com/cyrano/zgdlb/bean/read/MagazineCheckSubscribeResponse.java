/*
 * Models a subscription check reply: a StatusInfo plus a nested block whose one int gives the
 * subscribe state. Reading it takes getResult(), then getUserSubscribeResourceStatus(), then
 * getResourceSubscribeStatus().
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class MagazineCheckSubscribeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("user_subscribe_resource_status")
        private UserSubscribeResourceStatus userSubscribeResourceStatus;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public UserSubscribeResourceStatus getUserSubscribeResourceStatus() {
            return userSubscribeResourceStatus;
        }

        public static class UserSubscribeResourceStatus {

            /**
             * Bound from resource_subscribe_status. As an int it reads 0 when the key is absent,
             * so a missing value looks the same as a real 0.
             */
            @SerializedName("resource_subscribe_status")
            private int resourceSubscribeStatus;

            public int getResourceSubscribeStatus() {
                return resourceSubscribeStatus;
            }
        }
    }
}
