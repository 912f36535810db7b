/*
 * MVP contract for the credits details screen. Its View shows and hides loading, reports network
 * errors and receives each page of detail items together with its page info. The Presenter adds
 * nothing to BasePresenter.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsDetailListItem;

import java.util.List;

public interface FindDetailsActivityContract {

    interface View extends BaseView{

        void showLoading();

        void hideLoading();

        void showNetworkError();

        /**
         * Receives one page of items, with PageInfo used to decide paging.
         */
        void updateDetailsList(List<CreditsDetailListItem> list, PageInfo pageInfo);

    }

    interface Presenter extends BasePresenter{
    }

}
