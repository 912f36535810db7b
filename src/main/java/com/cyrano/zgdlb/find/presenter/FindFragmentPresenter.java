/*
 * Feeds the main credits screen with two independent requests: a page of goods from the credits
 * shop and the current user's credits account. Each request calls hideLoading on success, on a
 * status other than 100 and on error, so a loading state ends however the request finishes.
 * Neither method shows loading itself. The two may complete in either order, so one request's
 * hideLoading can arrive while the other is still pending.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.CreditsGoodsListResponse;
import com.cyrano.zgdlb.bean.find.UserCreditsInfoResponse;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.bean.find.info.UserCreditsAccountInfo;
import com.cyrano.zgdlb.find.contract.FindFragmentContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindFragmentPresenter implements FindFragmentContract.Presenter {

    private FindFragmentContract.View mView;

    public FindFragmentPresenter(FindFragmentContract.View view){
        mView = view;
    }

    public void getCreditsGoodsList(int page) {
        // The first argument to getShopList is fixed at "6" here, while FindOrderSuccessPresenter
        // passes "10"; the page is sent as its decimal string, so page 2 becomes "2".
        ApiManager.getFindService().getCreditsGoodsList(ParamsFactory.getShopList("6",String.valueOf(page)))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<CreditsGoodsListResponse>() {
                    @Override
                    public void onNext(CreditsGoodsListResponse creditsGoodsListResponse) {
                        CreditsGoodsListResponse.Result result = creditsGoodsListResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            List<CreditsGoodsListItem> creditsGoodsList = result.getCreditsGoodsList();
                            PageInfo pageInfo = result.getPageInfo();
                            // A null or empty list is not passed on, so the view keeps what it
                            // already shows, and that response's page info is dropped with it.
                            if (creditsGoodsList != null && creditsGoodsList.size() > 0){
                                mView.updateCreditsList(creditsGoodsList,pageInfo);
                            }
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    public void getUserCreditsAccountInfo() {
        ApiManager.getFindService().getUserAccountInfo(ParamsFactory.getUserAccountInfo(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<UserCreditsInfoResponse>() {
                    @Override
                    public void onNext(UserCreditsInfoResponse userCreditsInfoResponse) {
                        UserCreditsInfoResponse.Result result = userCreditsInfoResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            UserCreditsAccountInfo userCreditsAccountInfo = result.getUserCreditsAccountInfo();
                            // Only a status of 100 updates the account info; other statuses just
                            // hide loading.
                            mView.updateUserCreditsInfo(userCreditsAccountInfo);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }
}
