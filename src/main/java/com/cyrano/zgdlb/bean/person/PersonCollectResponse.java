/*
 * Maps one page of collected articles: a result with a status block, a list of ArticleCollectInfo
 * entries and page info. Each field is bound to its snake_case key through @SerializedName.
 */
package com.cyrano.zgdlb.bean.person;

import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.person.info.ArticleCollectInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonCollectResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("article_list")
        private List<ArticleCollectInfo> articleList;
        /**
         * Page info comes with each page of the list, so paging state can be taken from the latest
         * reply.
         */
        @SerializedName("page_info")
        private PageInfo pageInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public List<ArticleCollectInfo> getArticleList() {
            return articleList;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }
    }
}
