/*
 * Models one page of a magazine list reply: a StatusInfo, MagazineListItem entries from
 * magazine_list, and a PageInfo from page_info. The same MagazineListItem type also fills each
 * magazine category group in ReadResponse, so a change to that class affects both replies.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineResourceResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("magazine_list")
        private List<MagazineListItem> magazineList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineListItem> getMagazineList() {
            return magazineList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
