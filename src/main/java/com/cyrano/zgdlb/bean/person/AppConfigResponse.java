/*
 * Maps the app configuration reply onto a result holding a status block and a
 * PersonUtil.AppConfigInfo. @SerializedName ties each field to its snake_case JSON key, so the
 * camel-case Java names can differ from the keys.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.annotations.SerializedName;

/** 应用配置（激活方式） */
public class AppConfigResponse {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        /**
         * The config type is nested in PersonUtil, so this bean depends on that class.
         */
        @SerializedName("app_config_info")
        private PersonUtil.AppConfigInfo appConfigInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public PersonUtil.AppConfigInfo getAppConfigInfo() {
            return appConfigInfo;
        }
    }
}
