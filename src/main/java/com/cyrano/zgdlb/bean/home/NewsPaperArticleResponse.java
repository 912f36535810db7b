/*
 * Wraps the reply for one newspaper article: a ResultBean with a status block and a
 * NewspaperArticleInfo holding the article's text, counters and share data. Both are read through
 * getResult() and may be null if never filled.
 */
package com.cyrano.zgdlb.bean.home;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;

public class NewsPaperArticleResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfo status_info;
        private NewspaperArticleInfo newspaper_article_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public NewspaperArticleInfo getNewspaper_article_info() {
            return newspaper_article_info;
        }
    }
}
