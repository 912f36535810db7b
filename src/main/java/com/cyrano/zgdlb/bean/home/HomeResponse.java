/*
 * Holds the home-screen reply as a tree of read-only beans: the outer object wraps one ResultBean,
 * which groups a status block, an ad list, an article list and two nested sections for listening
 * and magazine content. Callers reach any part by chaining getters from getResult(). Nothing here
 * checks presence, so any getter in the chain returns null for a part that was never filled.
 */
package com.cyrano.zgdlb.bean.home;

import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.home.info.AppAdListBean;
import com.cyrano.zgdlb.bean.home.info.ArticleListBean;
import com.cyrano.zgdlb.bean.home.info.ColumnInfoBean;
import com.cyrano.zgdlb.bean.home.info.ListenListBean;
import com.cyrano.zgdlb.bean.home.info.MagazineColumnBean;
import com.cyrano.zgdlb.bean.home.info.MagazineListBean;

import java.util.List;

public class HomeResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Payload of the home reply. Most entries it reaches extend FatherBean, so they share one int
     * type tag and can sit together in a mixed list.
     */
    public static class ResultBean {

        private StatusInfo status_info;
        private List<AppAdListBean> app_ad_list;
        private List<ArticleListBean> article_list;
        private ListenInfoBean listen_info;
        private MagazineInfoBean magazine_info;

        public StatusInfo getStatus_info() {
            return status_info;
        }

        public List<AppAdListBean> getApp_ad_list() {
            return app_ad_list;
        }

        public List<ArticleListBean> getArticle_list() {
            return article_list;
        }

        public ListenInfoBean getListen_info() {
            return listen_info;
        }

        public MagazineInfoBean getMagazine_info() {
            return magazine_info;
        }

        /**
         * Pairs a column header with its listen entries. The list may be null or empty, so check
         * it before indexing.
         */
        public static class ListenInfoBean {

            private ColumnInfoBean column_info;
            private List<ListenListBean> listen_list;

            public ColumnInfoBean getColumn_info() {
                return column_info;
            }

            public List<ListenListBean> getListen_list() {
                return listen_list;
            }
        }

        /**
         * Pairs a magazine column header with its magazine entries. As with the listen section,
         * the list may be null or empty.
         */
        public static class MagazineInfoBean {

            private MagazineColumnBean magazine_column;
            private List<MagazineListBean> magazine_list;

            public MagazineColumnBean getMagazine_column() {
                return magazine_column;
            }

            public List<MagazineListBean> getMagazine_list() {
                return magazine_list;
            }
        }
    }
}
