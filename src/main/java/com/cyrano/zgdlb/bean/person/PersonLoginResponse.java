/*
 * Holds the parsed login reply, read by Gson: the JSON object under "result" becomes Result, whose
 * three fields come from the keys status_info, user_id and member_info.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.google.gson.annotations.SerializedName;

/** 登录的返回：用户 id 与会员信息 */
public class PersonLoginResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Result has only getters, so its fields hold whatever Gson filled in, and a key missing from
     * the JSON leaves its field null.
     */
    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("member_info")
        private MemberInfo memberInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public String getUserId() {
            return userId;
        }

        public MemberInfo getMemberInfo() {
            return memberInfo;
        }
    }
}
