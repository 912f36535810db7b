/*
 * Declares the contract for the paged article search screen. Each article list arrives with a
 * PageInfo, so the view can tell a first page from a later one, and the view can also show or hide
 * loading and clear its list.
 */
package com.cyrano.zgdlb.search.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;

import java.util.List;

public interface SearchArticleContract {

    interface View extends BaseView {

        /**
         * 更新文章列表
         *
         * @param list 列表
         */
        void updateArticleList(List<MagazineArticleListItem> list, PageInfo pageInfo);

        /**
         * 展示刷新状态
         */
        void showLoading();

        /**
         * 隐藏刷新状态
         */
        void hideLoading();

        /**
         * 清空内容
         */
        void clearArticleList();

    }

    /**
     * Adds nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {

    }

}
