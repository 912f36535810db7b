/*
 * Declares what the combined search screen and its presenter agree on. The view takes article,
 * magazine and audio results as three separate lists, each replacing what that section showed
 * before, and it can turn a loading indicator on and off.
 */
package com.cyrano.zgdlb.search.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import java.util.List;

public interface SearchAllContract {

    interface View extends BaseView {

        /**
         * 更新文章列表
         */
        void updateArticleList(List<MagazineArticleListItem> list);

        /**
         * 更新刊物列表
         */
        void updateMagazineList(List<MagazineListItem> list);

        /**
         * 更新音频列表
         */
        void updateAudioList(List<AudioListItem> list);

        /**
         * 展示刷新状态
         */
        void showLoading();

        /**
         * 隐藏刷新状态
         */
        void hideLoading();

    }


    /**
     * Declares nothing of its own, so the presenter's contract is only what BasePresenter
     * supplies.
     */
    interface Presenter extends BasePresenter {

    }

}
