/*
 * Models a single-article reply: a StatusInfo plus one MagazineArticleInfo bound from
 * magazine_article_info. If the article key is missing, getMagazineArticleInfo() returns null
 * while the status can still be read.
 */
package com.cyrano.zgdlb.bean.read;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.google.gson.annotations.SerializedName;

public class MagazineArticleResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("magazine_article_info")
        private MagazineArticleInfo magazineArticleInfo;

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public MagazineArticleInfo getMagazineArticleInfo() {
            return magazineArticleInfo;
        }
    }
}
