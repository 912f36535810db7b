/*
 * Presenter for the reading-credits screen that requests the current user's reading task list and
 * claims one credits reward, reporting each result to FindReadContract.View. Each call builds its
 * parameters from the current user id, runs the request through ThreadScheduler and handles the
 * reply in an AdoreSubscriber. A status code of 100 is treated as success. The list call switches
 * the view's loading state on and off around the request, while the claim call reports success or
 * failure instead.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.ReadCreditsGetResponse;
import com.cyrano.zgdlb.bean.find.ReadCreditsTaskResponse;
import com.cyrano.zgdlb.find.contract.FindReadContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class FindReadPresenter implements FindReadContract.Presenter {

    private FindReadContract.View mView;

    public FindReadPresenter(FindReadContract.View view) {
        this.mView = view;
    }

    public void getReadCreditsTaskList() {
        // Loading is switched off in both onNext and onError, so it ends whether the reply
        // succeeds, carries another status, or fails.
        mView.showLoading(true);
        ApiManager.getFindService()
                .getReadCreditsTaskList(ParamsFactory.getReadCreditsTaskListParam(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ReadCreditsTaskResponse>() {

                    @Override
                    public void onNext(ReadCreditsTaskResponse response) {
                        ReadCreditsTaskResponse.Result result = response.getResult();
                        // Any status other than 100 leaves the shown list unchanged and only
                        // clears loading.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            mView.updateReadListInfo(result);
                        }
                        mView.showLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showLoading(false);
                    }
                });
    }

    public void doShopUserReadCreditsGet(String creditsId) {
        String userId = PersonUtil.getCurrentUserId();
        ApiManager.getFindService()
                .doShopUserReadCreditsGet(ParamsFactory.doShopUserReadCreditsGetParam(userId, creditsId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ReadCreditsGetResponse>() {
                    @Override
                    public void onNext(ReadCreditsGetResponse response) {
                        int statusCode = response.getResult().getStatusInfo().getStatusCode();
                        if (statusCode == 100) {
                            mView.getCreditsSuccess();
                        } else {
                            // Every non-100 status shows this fixed message rather than text from
                            // the server.
                            mView.getCreditsFailed("暂时不满足积分领取的条件");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Request or parsing errors pass the throwable's message to the view, and
                        // Throwable.getMessage can return null.
                        mView.getCreditsFailed(t.getMessage());
                    }
                });
    }
}
