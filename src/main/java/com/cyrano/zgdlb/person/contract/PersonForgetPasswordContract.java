/*
 * Describes the forgotten-password steps. The presenter checks whether a phone number is
 * registered, requests an SMS code and verifies it. The view hears each result, including an
 * unregistered number, a verified code and error messages.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonForgetPasswordContract {
    interface View extends BaseView {
        void toGetMSMCode(String phone);

        void sendMSMCodeSuccess();

        void smsCodeIsRight(String phone, String smsCode);

        void phoneNotRegister();

        void showErrorMessage(String message);
    }

    interface Presenter extends BasePresenter {
        void checkPhoneNumRegister(String phoneNum);
        void checkSMSCode(String phone, String smsCode);
        void getMSMCode(String phone);
    }
}
