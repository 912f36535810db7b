/*
 * Gson model that exposes a push's push_id and article_type as read-only strings held in camelCase
 * fields.
 */
package com.cyrano.zgdlb.bean.receiver.info;

import com.google.gson.annotations.SerializedName;

public class PushClassInfo {

    @SerializedName("push_id")
    private String pushId;
    @SerializedName("article_type")
    private String articleType;

    public String getPushId() {
        return pushId;
    }

    public String getArticleType() {
        return articleType;
    }
}
