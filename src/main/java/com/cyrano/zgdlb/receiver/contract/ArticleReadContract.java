/*
 * MVP contract for the article reading screen: the View accepts one of three article shapes
 * (newspaper, dynamic or magazine), and the Presenter adds nothing beyond BasePresenter.
 */
package com.cyrano.zgdlb.receiver.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.bean.receiver.info.DynamicArticleInfo;

public interface ArticleReadContract {

    /**
     * Each article fetch ends in exactly one of these three callbacks, chosen by the type passed
     * to the presenter.
     */
    interface View extends BaseView {
        void loadArticleInfo(NewspaperArticleInfo readInfo);

        void loadDynamicArticleInfo(DynamicArticleInfo readDynamicInfo);

        void loadMagazineArticleInfo(MagazineArticleInfo readMagazineInfo);
    }


    interface Presenter extends BasePresenter {
    }

}
