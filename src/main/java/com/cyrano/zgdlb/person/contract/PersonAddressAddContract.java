/*
 * Pairs a presenter that submits a UserAddress with a type string and a view that declares no
 * callbacks beyond BaseView.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.person.other.UserAddress;

public interface PersonAddressAddContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
        void doUserAddressSet(UserAddress userAddress, String type);
    }
}
