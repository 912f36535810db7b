/*
 * Posts a feedback text and a contact for the current user, and tells the view only whether it
 * worked. A non-OK status and a network error both call postSuggestFailed with no message, so the
 * view cannot tell them apart.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.person.contract.PersonSuggestContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonSuggestPresenter implements PersonSuggestContract.Presenter {
    private PersonSuggestContract.View mView;

    public PersonSuggestPresenter(PersonSuggestContract.View view) {
        this.mView = view;
    }

    /**
     * 提交意见反馈
     */
    @Override
    public void doPostSuggestion(String content, String contact) {
        // The user id comes from PersonUtil.getCurrentUserId(); content and contact are passed on
        // exactly as given.
        ApiManager.getPersonService().doPostSuggestion(ParamsFactory.getPostSuggestionParams(PersonUtil.getCurrentUserId(), content, contact))
                .compose(new ThreadScheduler<SingleResponse>())
                .subscribe(new AdoreSubscriber<SingleResponse>() {
                    @Override
                    public void onNext(SingleResponse response) {
                        if (response.getResult().getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            mView.postSuggestSuccess();
                        } else {
                            mView.postSuggestFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        mView.postSuggestFailed();
                    }
                });
    }
}
