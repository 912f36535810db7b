/*
 * Models an ad list reply: a shared StatusInfo and a list of AppAdListItem entries, bound from
 * status_info and app_ad_list by @SerializedName. Its shape matches AdListReadResponse field for
 * field.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.AppAdListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdIndexListResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("app_ad_list")
        private List<AppAdListItem> appAdList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<AppAdListItem> getAppAdList() {
            return appAdList;
        }
    }
}
