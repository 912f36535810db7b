/*
 * Pairs a presenter that loads the user's collected articles one page at a time, or deletes one by
 * article and magazine id, with a view that receives each page with its PageInfo and shows or
 * hides loading.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.info.ArticleCollectInfo;

import java.util.List;

public interface PersonCollectContract {
    interface View extends BaseView {
        void updateFavoritesList(List<ArticleCollectInfo> data, PageInfo pageInfo);

        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void getPersonCollectList(int currentPageIndex);
        void doPersonDeleteCollect(String articleId, String magazineId);
    }
}
