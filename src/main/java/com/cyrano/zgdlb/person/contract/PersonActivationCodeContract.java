/*
 * Pairs a view that hears whether redeeming a code succeeded, or why it failed, with a presenter
 * that submits a code and a type string.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonActivationCodeContract {
    interface View extends BaseView {
        void onSuccess();
        void onFailed(String msg);
    }

    interface Presenter extends BasePresenter {
        void doCDKeyActive(String code, String type);
    }
}
