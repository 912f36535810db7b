/*
 * Maps the activation reply onto a result with a status block and a code block. The code block's
 * single int is read through getResult().getCodeInfo().getStatusCode(), and any step of that chain
 * is null if its key was missing.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class PersonActivationResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("code_info")
        private CodeInfo codeInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CodeInfo getCodeInfo() {
            return codeInfo;
        }

        public static class CodeInfo {

            /**
             * Primitive int, so a missing status_code reads 0, the same as an explicit 0.
             */
            @SerializedName("status_code")
            private int statusCode;

            public int getStatusCode() {
                return statusCode;
            }
        }
    }
}
