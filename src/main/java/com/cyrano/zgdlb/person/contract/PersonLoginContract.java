/*
 * Pairs a presenter that logs in with phone and password with a view told of success or of failure
 * with a message.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonLoginContract {
    interface View extends BaseView {
        void loginSuccess();

        void loginFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        void login(String phone, String password);
    }
}
