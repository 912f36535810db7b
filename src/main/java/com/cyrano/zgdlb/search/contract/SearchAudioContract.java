/*
 * Declares the contract for the paged audio search screen. Each audio list comes with its PageInfo
 * for paging, and the view can toggle loading and empty its current list.
 */
package com.cyrano.zgdlb.search.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;

import java.util.List;

public interface SearchAudioContract {

    interface View extends BaseView {

        /**
         * 更新音频列表
         *
         * @param list 列表
         */
        void updateAudioList(List<AudioListItem> list, PageInfo pageInfo);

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
        void clearAudioList();

    }

    /**
     * Adds nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {

    }

}
