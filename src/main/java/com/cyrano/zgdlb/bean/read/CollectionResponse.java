/*
 * Models a collect reply: a StatusInfo plus a collect_info block whose single int status carries
 * the outcome.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

public class CollectionResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("collect_info")
        private CollectInfo collectInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public CollectInfo getCollectInfo() {
            return collectInfo;
        }

        public static class CollectInfo {

            /**
             * A primitive int, so a reply without status reads as 0, not null. Check
             * getCollectInfo() for null first.
             */
            private int status;

            public int getStatus() {
                return status;
            }
        }
    }
}
