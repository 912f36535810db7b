/*
 * Loads the details of one goods order for the current user. getUserOrderDetails shows the refresh
 * indicator, requests the order by its id together with the current user id, and passes the
 * details to updateOrderDetails when the status is 100. Every outcome (success, another status or
 * an error) ends with hideRefreshing, and a failure gives the view no other signal.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.ExchangeDetailsResponse;
import com.cyrano.zgdlb.bean.find.info.UserOrderDetails;
import com.cyrano.zgdlb.find.contract.FindExchangeActivityContract;
import com.cyrano.zgdlb.find.contract.FindExchangeDetailsContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class FindExchangeDetailsPresenter implements FindExchangeActivityContract.Presenter {

    private FindExchangeDetailsContract.View mView;

    public FindExchangeDetailsPresenter(FindExchangeDetailsContract.View view){
        mView = view;
    }

    /**
     * orderId is sent as given, with no check for null or empty.
     */
    public void getUserOrderDetails(String orderId) {
        mView.showRefreshing();
        ApiManager.getFindService()
                .getUserGoodsOrderDetails(ParamsFactory.getUserGoodsDetail(PersonUtil.getCurrentUserId(),orderId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ExchangeDetailsResponse>() {
                    @Override
                    public void onNext(ExchangeDetailsResponse exchangeDetailsResponse) {
                        ExchangeDetailsResponse.Result result = exchangeDetailsResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            UserOrderDetails userOrderDetails = result.getUserOrderDetails();
                            // The details are handed over before the indicator is hidden, so the
                            // view receives the data and then stops refreshing.
                            mView.updateOrderDetails(userOrderDetails);
                            mView.hideRefreshing();
                        }else{
                            mView.hideRefreshing();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideRefreshing();
                    }
                });
    }
}
