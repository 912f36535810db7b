/*
 * Parsed reply to an SMS code request, in which Result wraps a status block and a send-info block
 * whose single int is the send status.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class PersonSmsCodeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("sms_send_info")
        private SmsSendInfo smsSendInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public SmsSendInfo getSmsSendInfo() {
            return smsSendInfo;
        }

        public static class SmsSendInfo {

            @SerializedName("sms_send_status")
            private int smsSendStatus;

            public int getSmsSendStatus() {
                return smsSendStatus;
            }
        }
    }
}
