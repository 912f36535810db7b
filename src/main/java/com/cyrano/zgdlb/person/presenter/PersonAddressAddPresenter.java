/*
 * Sends an address save request for the logged-in user through the person service, passing the
 * address object and a type string straight into the parameter factory.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.person.contract.PersonAddressAddContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonAddressAddPresenter implements PersonAddressAddContract.Presenter{
    private PersonAddressAddContract.View mView;

    public PersonAddressAddPresenter(PersonAddressAddContract.View view) {
        this.mView = view;
    }

    @Override
    public void doUserAddressSet(UserAddress userAddress,String type) {
        // The current user id is read at call time, so the request goes out under whoever is
        // logged in when the method runs.
        ApiManager.getPersonService().doUserAddressSet(ParamsFactory.getUserAddressSetParam(PersonUtil.getCurrentUserId(),userAddress,type))
                .compose(new ThreadScheduler<String>())
                .subscribe(new AdoreSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                });
    }
}
