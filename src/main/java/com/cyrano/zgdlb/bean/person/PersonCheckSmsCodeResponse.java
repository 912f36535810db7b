/*
 * Maps an SMS code check reply onto a result with a status block and a nested code-status object
 * that holds one int.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class PersonCheckSmsCodeResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("code_status")
        private CodeStatus codeStatus;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CodeStatus getCodeStatus() {
            return codeStatus;
        }

        public static class CodeStatus {

            /**
             * The key code_status appears twice: once naming the nested object and once naming the
             * int inside it. The reply therefore nests a same-named field within its object.
             */
            @SerializedName("code_status")
            private int codeStatus;

            public int getCodeStatus() {
                return codeStatus;
            }
        }
    }
}
