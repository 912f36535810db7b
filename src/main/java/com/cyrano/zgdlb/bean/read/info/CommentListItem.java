/*
 * Holds one comment as read from JSON, exposing avatar, nick name, time and content through
 * getters only, so its values come from Gson.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

public class CommentListItem {

    private String avatar;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("comment_time")
    private String commentTime;
    /**
     * Like avatar, this field has no annotation and binds to a JSON key of the same name.
     */
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }
}
