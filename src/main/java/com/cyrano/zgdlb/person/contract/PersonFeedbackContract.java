/*
 * Pairs a presenter that fetches the user's submitted opinions for a given page with a view that
 * receives the opinion items with PageInfo and toggles a loading indicator.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;

import java.util.List;

public interface PersonFeedbackContract {
    interface View extends BaseView {
        void updateOpinionList(List<PersonFeedbackResponse.Result.OpinionListItem> articleList, PageInfo pageInfo);

        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void getPersonAppOpinion(int currentPage);
    }
}
