/*
 * Gson data holder for one task record. Each field is filled from the snake_case JSON key named in
 * its @SerializedName, and the getters and setters only read and write those fields. Ids, cycle
 * settings and credit values arrive as strings, while the sign count and remaining-task count are
 * ints.
 */
package com.cyrano.zgdlb.bean.find.info;

import com.google.gson.annotations.SerializedName;

public class EverydayTaskListItem {

    /**
     * Typed as a string, so a numeric id in the JSON is still read and kept as text.
     */
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("task_describe")
    private String taskDescribe;
    @SerializedName("task_type")
    private String taskType;
    @SerializedName("task_cycle_num")
    private String taskCycleNum;
    @SerializedName("task_cycle_type")
    private String taskCycleType;
    @SerializedName("task_credits_id")
    private String taskCreditsId;
    /**
     * The credit value stays as text, so callers must parse it before doing arithmetic with it.
     */
    @SerializedName("task_credits_value")
    private String taskCreditsValue;
    /**
     * When sign_num is missing from the JSON, Gson leaves this at the int default 0, and a
     * non-numeric value makes the parse fail.
     */
    @SerializedName("sign_num")
    private int signNum;
    /**
     * Like signNum, this defaults to 0 when rest_task_num is absent, so 0 cannot tell a missing
     * key apart from a real zero.
     */
    @SerializedName("rest_task_num")
    private int restTaskNum;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskDescribe() {
        return taskDescribe;
    }

    public void setTaskDescribe(String taskDescribe) {
        this.taskDescribe = taskDescribe;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskCycleType() {
        return taskCycleType;
    }

    public void setTaskCycleType(String taskCycleType) {
        this.taskCycleType = taskCycleType;
    }

    public String getTaskCycleNum() {
        return taskCycleNum;
    }

    public void setTaskCycleNum(String taskCycleNum) {
        this.taskCycleNum = taskCycleNum;
    }

    public String getTaskCreditsId() {
        return taskCreditsId;
    }

    public void setTaskCreditsId(String taskCreditsId) {
        this.taskCreditsId = taskCreditsId;
    }

    public String getTaskCreditsValue() {
        return taskCreditsValue;
    }

    public void setTaskCreditsValue(String taskCreditsValue) {
        this.taskCreditsValue = taskCreditsValue;
    }

    public int getSignNum() {
        return signNum;
    }

    public void setSignNum(int signNum) {
        this.signNum = signNum;
    }

    public int getRestTaskNum() {
        return restTaskNum;
    }

    public void setRestTaskNum(int restTaskNum) {
        this.restTaskNum = restTaskNum;
    }
}
