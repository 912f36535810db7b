/*
 * Carries a decoded group message list reply: a top-level result holding a StatusInfo, one page of
 * GroupMessageListItem entries and a PageInfo. Callers call getResult() first, then the three
 * getters. Nothing here assigns a field, so each one stays null unless deserialization sets it.
 */
package com.cyrano.zgdlb.bean.prefecture;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.prefecture.mvc.GroupMessageListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupMessageListResponse {

    /**
     * Null until deserialization fills it, because there is no setter or constructor.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("group_message_list")
        private List<GroupMessageListItem> groupMessageList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<GroupMessageListItem> getGroupMessageList() {
            return groupMessageList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
