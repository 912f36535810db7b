/*
 * Models a magazine category reply: a StatusInfo and a list of MagazineClassItem entries. The
 * list's JSON key is class, a reserved Java word, so @SerializedName binds it to classX.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineClassResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("class")
        private List<MagazineClassItem> classX;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineClassItem> getClassX() {
            return classX;
        }
    }
}
