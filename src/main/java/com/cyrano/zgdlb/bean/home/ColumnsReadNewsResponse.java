/*
 * Gson bean whose ResultBean holds status_info and a newspaper_article_list; it is unpaged, unlike
 * AllNewsResponse, which carries the same item type.
 */
package com.cyrano.zgdlb.bean.home;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;

import java.util.List;

public class ColumnsReadNewsResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private StatusInfo status_info;
        /**
         * The field name is the JSON key, so it must stay newspaper_article_list.
         */
        private List<NewspaperArticleListBean> newspaper_article_list;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<NewspaperArticleListBean> getNewspaper_article_list() {
            return newspaper_article_list;
        }
    }
}
