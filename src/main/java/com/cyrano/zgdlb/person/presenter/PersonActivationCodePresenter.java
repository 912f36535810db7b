/*
 * Validates an activation code locally, sends it with the current user id and a type to the person
 * service, and turns the two-level server status into a success or failure callback on the view.
 * On success it first updates the shared member info in PersonUtil, so code reading that object
 * after onSuccess sees the new issue status.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.person.PersonActivationResponse;
import com.cyrano.zgdlb.person.contract.PersonActivationCodeContract;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonActivationCodePresenter implements PersonActivationCodeContract.Presenter{
    private PersonActivationCodeContract.View mView;

    public PersonActivationCodePresenter(PersonActivationCodeContract.View view) {
        this.mView = view;
    }

    @Override
    public void doCDKeyActive(String code,String type) {
        // The format check runs before any request, so a malformed code costs no network call and
        // gets the same message as a server-side rejection.
        if(!FhfxUtil.isCDKey(code)){
            mView.onFailed("无效激活码！");
            return;
        }
        ApiManager.getPersonService().doActiveByCDKey(ParamsFactory.getCDKeyActiveParams(PersonUtil.getCurrentUserId(),code,type))
                .compose(new ThreadScheduler<PersonActivationResponse>())
                .subscribe(new AdoreSubscriber<PersonActivationResponse>() {
                    @Override
                    public void onNext(PersonActivationResponse personActivationResponse) {
                        PersonActivationResponse.Result result = personActivationResponse.getResult();
                        // Both levels must pass: outer 100 with inner 1 gives success, outer 100
                        // with inner 0 gives the activation-failed message, and any other outer
                        // code gives the invalid-code message.
                        if(result.getStatusInfo().getStatusCode()==100){
                            if(result.getCodeInfo().getStatusCode()==1){
                                PersonUtil.memberInfo.setIssueStatus("1");
                                mView.onSuccess();
                            }else{
                                mView.onFailed("激活失败！");
                            }
                        }else{
                            mView.onFailed("无效激活码！");
                        }
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        mView.onFailed("请您检查网络连接！");
                    }
                });
    }

}
