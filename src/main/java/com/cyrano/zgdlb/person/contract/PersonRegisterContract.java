/*
 * Covers registration by phone. The presenter checks whether the number is taken, requests an SMS
 * code and registers with the code and a password. The view hears each outcome, including an
 * existing account and separate login and register failure messages.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonRegisterContract {
    interface View extends BaseView {
        void toGetMSMCode(String phone);

        void sendMSMCodeSuccess();

        void loginSuccess();

        void alreadyRegister();

        void showErrorMessage(String message);

        void loginFailed(String msg);

        void registerFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        void checkPhoneNumRegister(String phone);
        void getMSMCode(String phone);
        void doCodeRegister(String phone, String code, String password);
    }
}
