/*
 * Models a reading history reply: a StatusInfo and MagazineHistoryListItem entries bound from
 * history_item_list. There is no page_info field, so the list is read as one block, and it is null
 * when the key is absent.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineHistoryListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineHistoryResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("history_item_list")
        private List<MagazineHistoryListItem> historyItemList;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineHistoryListItem> getHistoryItemList() {
            return historyItemList;
        }
    }
}
