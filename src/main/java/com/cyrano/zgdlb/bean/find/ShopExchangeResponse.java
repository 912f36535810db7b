/*
 * Gson bean for a goods exchange reply: result carries both status_info and a state object, each
 * with its own code and message.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class ShopExchangeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * State repeats the two keys of StatusInfo in its own nested class; the two objects are
         * parsed independently and may hold different values.
         */
        private State state;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public State getState() {
            return state;
        }

        public static class State {

            @SerializedName("status_code")
            private int statusCode;
            @SerializedName("status_message")
            private String statusMessage;

            public int getStatusCode() {
                return statusCode;
            }

            public String getStatusMessage() {
                return statusMessage;
            }
        }
    }
}
