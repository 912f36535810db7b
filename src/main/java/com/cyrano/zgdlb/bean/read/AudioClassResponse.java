/*
 * Models an audio category reply: a StatusInfo plus a list of AudioClassItem entries. The JSON key
 * class is reserved in Java, so @SerializedName binds it to the field classX.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioClassResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("class")
        private List<AudioClassItem> classX;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<AudioClassItem> getClassX() {
            return classX;
        }
    }
}
