/*
 * MVP contract for the reading credits task screen. Its View receives the task list result and
 * shows loading, with a flag for repeated loads. It is also told whether claiming credits
 * succeeded, or failed with a message.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.find.ReadCreditsTaskResponse;

public interface FindReadContract {
    interface View extends BaseView{

        void updateReadListInfo(ReadCreditsTaskResponse.Result result);

        void showLoading(boolean isRepeat);

        void getCreditsSuccess();

        void getCreditsFailed(String message);

    }

    interface Presenter extends BasePresenter{
    }

}
