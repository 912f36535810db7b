/*
 * Gson bean for reading tasks: result holds status_info, a total_reading_time value and the
 * task_list items.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.ReadTaskListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadCreditsTaskResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * Stored as a String, so any arithmetic needs parsing first; it is null when the key is
         * absent.
         */
        @SerializedName("total_reading_time")
        private String totalReadingTime;
        /**
         * Null rather than empty when the key is missing.
         */
        @SerializedName("task_list")
        private List<ReadTaskListItem> taskList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public String getTotalReadingTime() {
            return totalReadingTime;
        }

        public List<ReadTaskListItem> getTaskList() {
            return taskList;
        }
    }
}
