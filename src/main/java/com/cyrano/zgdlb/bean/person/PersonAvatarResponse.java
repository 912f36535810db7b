package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.google.gson.annotations.SerializedName;

/** 上传头像的返回：新头像地址 */
public class PersonAvatarResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("avatar")
        private String avatar;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
