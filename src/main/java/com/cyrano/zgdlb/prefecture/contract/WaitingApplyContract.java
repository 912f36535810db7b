/*
 * Declares a request keyed by an integer group id, and a view with one callback for success and
 * one for failure.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface WaitingApplyContract {

    interface Presenter extends BasePresenter{
        void setWaitingApplyRequest(int groupId);
    }

    interface View extends BaseView{
        void getWaitingApplySuccess();
        void getWaitingApplyFail();
    }

}
