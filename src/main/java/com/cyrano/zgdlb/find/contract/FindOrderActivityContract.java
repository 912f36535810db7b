/*
 * MVP contract for placing an exchange order. Its View receives the usable credits as a string and
 * is told whether the exchange succeeded, or failed with a message.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface FindOrderActivityContract {
    interface View extends BaseView{

        void updateUsableCredits(String credits);

        void exchangeSuccess();

        void exchangeFailed(String msg);

    }

    interface Presenter extends BasePresenter{
    }

}
