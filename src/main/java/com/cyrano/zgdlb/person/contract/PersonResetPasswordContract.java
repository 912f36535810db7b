/*
 * Pairs a presenter that sets a new password for a phone number using a verification code with a
 * view told of success or of failure with a message.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonResetPasswordContract {
    interface View extends BaseView {
        void updateSuccess();

        void updateFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        void doResetPassword(String phone, String code, String newPassword);
    }
}
