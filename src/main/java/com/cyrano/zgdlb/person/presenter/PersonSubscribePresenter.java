/*
 * Fetches one page of the current user's subscriptions and hands it to the view, wrapping the
 * request in showLoading and hideLoading. hideLoading is called on every outcome. A non-OK status
 * produces no other callback.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.person.PersonSubscribeResponse;
import com.cyrano.zgdlb.person.contract.PersonSubscribeContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonSubscribePresenter implements PersonSubscribeContract.Presenter {
    private PersonSubscribeContract.View mView;

    public PersonSubscribePresenter(PersonSubscribeContract.View view) {
        this.mView = view;
    }

    /**
     * 获取用户订阅的期刊列表（分页）
     */
    @Override
    public void getPersonSubscribeList(final int page) {
        // Shown before the request. Both onNext and onError end with hideLoading, so the indicator
        // is cleared whether the call succeeds, is rejected or fails.
        mView.showLoading();
        // The page number goes to the server as a string, e.g. 3 becomes "3".
        ApiManager.getPersonService().getUserSubscribeList(ParamsFactory.getUserSubscribeListParams(PersonUtil.getCurrentUserId(), String.valueOf(page)))
                .compose(new ThreadScheduler<PersonSubscribeResponse>())
                .subscribe(new AdoreSubscriber<PersonSubscribeResponse>() {
                    @Override
                    public void onNext(PersonSubscribeResponse response) {
                        PersonSubscribeResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            // Only an empty or null first page counts as having no subscriptions.
                            // Page 3 with an empty list still goes to updateSubscribeList, along
                            // with the page info.
                            if (page == 1 && (result.getSubscribeList() == null || result.getSubscribeList().isEmpty())) {
                                mView.showEmptyView();
                            } else {
                                mView.updateSubscribeList(result.getSubscribeList(), result.getPageInfo());
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable netError) {
                        mView.hideLoading();
                    }
                });
    }
}
