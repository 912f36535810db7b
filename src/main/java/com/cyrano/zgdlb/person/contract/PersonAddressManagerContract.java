/*
 * Pairs a presenter that requests the user's address list with a view that adds no callbacks of
 * its own.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface PersonAddressManagerContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void getUserAddressList();
    }
}
