/*
 * MVP contract for the main find screen. Its View receives the user's credits account info and a
 * page of credits goods with its page info, and hides loading when done. The Presenter adds
 * nothing.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.bean.find.info.UserCreditsAccountInfo;

import java.util.List;

public interface FindFragmentContract {
    interface View extends BaseView{

        void updateUserCreditsInfo(UserCreditsAccountInfo info);

        /**
         * The list and its PageInfo arrive together so the view can handle paging.
         */
        void updateCreditsList(List<CreditsGoodsListItem> list, PageInfo pageInfo);

        void hideLoading();
    }

    interface Presenter extends BasePresenter{
    }

}
