/*
 * Declares a view with success and failure-message callbacks; the presenter adds no operations
 * beyond BasePresenter.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonAuthenticateContract {
    interface View extends BaseView {
        void onSuccess();
        void onFailed(String msg);
    }

    interface Presenter extends BasePresenter {
    }
}
