/*
 * Wraps a status block and a MemberInfo in a result object, each field bound to its JSON key
 * through @SerializedName. Either inner getter returns null when its key was absent, so null-check
 * the result and its parts before use.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.google.gson.annotations.SerializedName;

/** 上传头像的返回：会员信息（其中是新头像地址） */
public class PersonAvatarResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("member_info")
        private MemberInfo memberInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MemberInfo getMemberInfo() {
            return memberInfo;
        }
    }
}
