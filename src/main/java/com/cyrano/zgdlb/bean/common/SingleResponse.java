/*
 * Gson bean for a response whose result object holds only status_info; result or statusInfo is
 * null when its key is absent.
 */
package com.cyrano.zgdlb.bean.common;

import com.google.gson.annotations.SerializedName;

public class SingleResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }
    }
}
