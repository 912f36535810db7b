/*
 * Sends the waiting-apply request for a group and reports the outcome to the view through one of
 * two callbacks. The group id goes through ParamsFactory.getApplyCommun. A status code of 100
 * calls getWaitingApplySuccess, and every other code calls getWaitingApplyFail.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.WaitingApplyResponse;
import com.cyrano.zgdlb.prefecture.contract.WaitingApplyContract;

public class WaitingApplyPresenter implements WaitingApplyContract.Presenter {
    WaitingApplyContract.View view;

    public WaitingApplyPresenter(WaitingApplyContract.View view) {
        this.view = view;
    }

    @Override
    public void setWaitingApplyRequest(int groupId) {
        ApiManager.getPrefectureService()
                .setWaitingApplyRequest(ParamsFactory.getApplyCommun(groupId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<WaitingApplyResponse>() {
                    // There is no onError override here, so a transport error triggers neither
                    // view callback and is left to AdoreSubscriber.
                    @Override
                    public void onNext(WaitingApplyResponse waitingApplyResponse) {
                        if(waitingApplyResponse.getResult().getStatus_info().getStatus_code() == 100){
                            view.getWaitingApplySuccess();
                        }else {
                            view.getWaitingApplyFail();
                        }
                    }
                });
    }
}
