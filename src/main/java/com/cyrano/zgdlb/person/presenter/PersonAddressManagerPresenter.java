/*
 * Requests the current user's address list from the person service for the view it was given at
 * construction.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.person.contract.PersonAddressManagerContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonAddressManagerPresenter implements PersonAddressManagerContract.Presenter{
    private PersonAddressManagerContract.View mView;

    public PersonAddressManagerPresenter(PersonAddressManagerContract.View view) {
        this.mView = view;
    }

    @Override
    public void getUserAddressList() {
        // The user id is looked up at call time rather than stored, and the request is composed
        // with ThreadScheduler before the subscriber sees the result.
        ApiManager.getPersonService().getUserAddressList(ParamsFactory.getUserAddressListParam(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<String>())
                .subscribe(new AdoreSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }
}
