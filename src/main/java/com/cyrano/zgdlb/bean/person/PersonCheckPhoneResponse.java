/*
 * Maps a phone-number check reply onto a result with a status block and a mobile-number block. Its
 * int status is reached through getResult().getMobilenumInfo().getMobilenumStatus().
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class PersonCheckPhoneResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("mobilenum_info")
        private MobilenumInfo mobilenumInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MobilenumInfo getMobilenumInfo() {
            return mobilenumInfo;
        }

        public static class MobilenumInfo {

            /**
             * Primitive int, so a missing mobilenum_status reads 0, the same as an explicit 0.
             * Callers decide what each value means.
             */
            @SerializedName("mobilenum_status")
            private int mobilenumStatus;

            public int getMobilenumStatus() {
                return mobilenumStatus;
            }
        }
    }
}
