/*
 * Carries one chat message whose fields Gson fills from snake_case JSON keys, and tells a
 * multi-type adapter which row layout to use. The type is computed on each call from userId and
 * the current user rather than stored, so it follows whoever is signed in.
 */
package com.cyrano.zgdlb.prefecture.mvc;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.google.gson.annotations.SerializedName;

/**
 * 会议交流的一条聊天消息：历史列表里的一项，或从聊天连接收到、自己发出的一条。
 * 自己发的显示在右边（类型 1），别人发的显示在左边（类型 0）。
 */
public class GroupMessageListItem implements MultiItemEntity {

    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("message_content")
    private String messageContent;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("message_type")
    private String messageType;

    /**
     * 0：别人的消息，1：自己的消息
     */
    @Override
    public int getItemType() {
        // A null userId gives 0; otherwise equals decides, e.g. userId "42" gives 1 only while the
        // current user id equals "42".
        return userId != null && userId.equals(PersonUtil.getCurrentUserId()) ? 1 : 0;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * Setters allow filling an item without Gson.
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
