/*
 * Gson bean for two task lists returned together: result holds status_info, the everyday_task_list
 * items and the new_user_task_list items.
 */
package com.cyrano.zgdlb.bean.find;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.find.info.EverydayTaskListItem;
import com.cyrano.zgdlb.bean.find.info.NewUserTaskListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIntegralTaskResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * The two lists use different item classes and are parsed independently, so either can be
         * null on its own if its key is missing.
         */
        @SerializedName("everyday_task_list")
        private List<EverydayTaskListItem> everydayTaskList;
        @SerializedName("new_user_task_list")
        private List<NewUserTaskListItem> newUserTaskList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<EverydayTaskListItem> getEverydayTaskList() {
            return everydayTaskList;
        }

        public List<NewUserTaskListItem> getNewUserTaskList() {
            return newUserTaskList;
        }
    }
}
