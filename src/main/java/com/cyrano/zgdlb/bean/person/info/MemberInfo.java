/*
 * Member profile used as the member_info part of the login reply, with a getter and a setter for
 * every field so the profile can be edited in place. Every value is a string, including sex and
 * birth date, so any format check is left to callers.
 */
package com.cyrano.zgdlb.bean.person.info;

import com.google.gson.annotations.SerializedName;

public class MemberInfo {

    @SerializedName("nick_name")
    private String nickName;
    private String avatar;
    private String mobile;
    private String sex;
    private String birthdate;
    private String job;
    @SerializedName("user_choose_class")
    private String userChooseClass;
    /**
     * issue_status arrives as a string, so callers compare its text rather than a number.
     */
    @SerializedName("issue_status")
    private String issueStatus;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getUserChooseClass() {
        return userChooseClass;
    }

    public void setUserChooseClass(String userChooseClass) {
        this.userChooseClass = userChooseClass;
    }

    public String getIssueStatus() {
        return issueStatus;
    }

    public void setIssueStatus(String issueStatus) {
        this.issueStatus = issueStatus;
    }
}
