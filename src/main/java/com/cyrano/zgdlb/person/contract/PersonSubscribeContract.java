/*
 * Pairs a presenter that loads the user's subscriptions for a page number with a view that
 * receives the items with PageInfo, shows an empty state and toggles a loading indicator.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.info.UserSubscribeListItem;

import java.util.List;

public interface PersonSubscribeContract {
    interface View extends BaseView {

        void showLoading();
        void hideLoading();

        void showEmptyView();

        void updateSubscribeList(List<UserSubscribeListItem> results, PageInfo pageInfo);
    }

    interface Presenter extends BasePresenter {
        void getPersonSubscribeList(int page);
    }
}
