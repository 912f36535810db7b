package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.person.contract.PersonAuthenticateContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonAuthenticatePresenter implements PersonAuthenticateContract.Presenter{
    private PersonAuthenticateContract.View mView;

    public PersonAuthenticatePresenter(PersonAuthenticateContract.View view) {
        this.mView = view;
    }

    /**
     * 订阅用户实名认证
     */
    public void doUserAuthenticate(String name, String phone, String address){
        // Name, phone and address are sent together with the current user id. Status 100
        // counts as success, and any other status shows the server's own message. There is no
        // onError override here, so network failures are left to AdoreSubscriber.
        ApiManager.getPersonService().doUserAuthenticate(ParamsFactory.doUserAuthenticate(PersonUtil.getCurrentUserId(),name,phone,address))
                .compose(new ThreadScheduler<SingleResponse>())
                .subscribe(new AdoreSubscriber<SingleResponse>() {
                    @Override
                    public void onNext(SingleResponse singleResponse) {
                        SingleResponse.Result result = singleResponse.getResult();
                        if(result.getStatusInfo().getStatusCode() == 100){
                            mView.onSuccess();
                        }else{
                            mView.onFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }
                });
    }


}
