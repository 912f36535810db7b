/*
 * Models one page of an audio list reply: a StatusInfo, the AudioListItem entries from audio_list,
 * and the shared PageInfo from page_info. The getters return the stored objects themselves, so
 * caller edits to the list are shared.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioResourceResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("audio_list")
        private List<AudioListItem> audioList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<AudioListItem> getAudioList() {
            return audioList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
