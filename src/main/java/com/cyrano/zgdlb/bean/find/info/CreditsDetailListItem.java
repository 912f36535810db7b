/*
 * Gson bean for one credits history entry holding a creation time, a task name and a credit value,
 * all as Strings, so the credit value needs parsing before any sum.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

public class CreditsDetailListItem {

    @SerializedName("create_time")
    private String createTime;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("task_credits_value")
    private String taskCreditsValue;

    public String getCreateTime() {
        return createTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskCreditsValue() {
        return taskCreditsValue;
    }
}
