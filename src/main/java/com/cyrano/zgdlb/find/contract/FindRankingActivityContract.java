/*
 * MVP contract for the ranking host screen; both View and Presenter only extend their base types.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface FindRankingActivityContract {
    interface View extends BaseView{
    }

    interface Presenter extends BasePresenter{
    }

}
