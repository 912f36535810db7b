/*
 * Models an audio chapter reply: a StatusInfo from status_info and AudioChapterListItem entries
 * from audio_chapter_list, both under result. There is no page_info field, so any paging data in
 * the reply is not kept.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioChapterListResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("audio_chapter_list")
        private List<AudioChapterListItem> audioChapterList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<AudioChapterListItem> getAudioChapterList() {
            return audioChapterList;
        }
    }
}
