/*
 * Declares the contract for the paged magazine search screen. Each magazine list comes with its
 * PageInfo for paging, and the view can toggle loading and empty its list.
 */
package com.cyrano.zgdlb.search.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import java.util.List;

public interface SearchMagazineContract {

    interface View extends BaseView {

        /**
         * 更新刊物列表
         *
         * @param list 列表
         */
        void updateMagazineList(List<MagazineListItem> list, PageInfo pageInfo);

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
        void clearMagazineList();

    }

    /**
     * Adds nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {

    }

}
