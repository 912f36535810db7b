/*
 * Gson model of an article search reply: result holds the status block, one page of magazine
 * article items and the page_info paging block, each read through its own getter.
 */
package com.cyrano.zgdlb.bean.search;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchArticleResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("magazine_article_list")
        private List<MagazineArticleListItem> magazineArticleList;
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<MagazineArticleListItem> getMagazineArticleList() {
            return magazineArticleList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
