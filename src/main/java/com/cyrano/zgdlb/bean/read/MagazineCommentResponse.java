/*
 * Models one page of a comment reply: a StatusInfo, CommentListItem entries from comment_list, and
 * paging data from page_info. Its layout matches AudioResourceResponse and
 * MagazineResourceResponse, differing only in the item type and its key.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MagazineCommentResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("comment_list")
        private List<CommentListItem> commentList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<CommentListItem> getCommentList() {
            return commentList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
