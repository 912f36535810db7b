/*
 * Gson bean for a user's credits account: result holds status_info and a user_credits_account_info
 * object.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.UserCreditsAccountInfo;
import com.google.gson.annotations.SerializedName;

public class UserCreditsInfoResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Null when the key is absent, so reading usable credits through it needs a null check
         * first.
         */
        @SerializedName("user_credits_account_info")
        private UserCreditsAccountInfo userCreditsAccountInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public UserCreditsAccountInfo getUserCreditsAccountInfo() {
            return userCreditsAccountInfo;
        }
    }
}
