/*
 * Models a special topic reply: a StatusInfo plus a special_info block whose item_detail key holds
 * a list of ItemDetail entries. Reaching the entries takes getResult(), then getSpecialInfo(),
 * then getItemDetail().
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.ItemDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineSpecialResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("special_info")
        private SpecialInfo specialInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public SpecialInfo getSpecialInfo() {
            return specialInfo;
        }

        public static class SpecialInfo {

            /**
             * Either the block or this list can be null when the reply omits it, so each step
             * needs its own null check.
             */
            @SerializedName("item_detail")
            private List<ItemDetail> itemDetail;

            public List<ItemDetail> getItemDetail() {
                return itemDetail;
            }
        }
    }
}
