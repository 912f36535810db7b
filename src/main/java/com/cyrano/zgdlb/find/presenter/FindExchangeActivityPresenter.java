/*
 * Fetches the current user's goods order list for the exchange screen. getUserGoodsOrderList shows
 * loading, sends the current user id, and reports the outcome through updateUserOrderList,
 * showFailed or showNetworkError.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.ExchangeOrderResponse;
import com.cyrano.zgdlb.bean.find.info.UserOrderListItem;
import com.cyrano.zgdlb.find.contract.FindExchangeActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindExchangeActivityPresenter implements FindExchangeActivityContract.Presenter {

    private FindExchangeActivityContract.View mView;

    public FindExchangeActivityPresenter(FindExchangeActivityContract.View view){
        mView = view;
    }



    public void getUserGoodsOrderList() {
        // This presenter never calls hideLoading, so the loading state shown here ends only if the
        // view ends it in its result callbacks.
        mView.showLoading();
        ApiManager.getFindService().getUserGoodsOrderList(ParamsFactory.getUserGoodsOrderList(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ExchangeOrderResponse>() {
                    @Override
                    public void onNext(ExchangeOrderResponse exchangeOrderResponse) {
                        ExchangeOrderResponse.Result result = exchangeOrderResponse.getResult();
                        // The list is passed on as received, even null or empty; a status other
                        // than 100 goes to showFailed instead.
                        if (result.getStatusInfo().getStatusCode() == 100){
                            List<UserOrderListItem> userOrderList = result.getUserOrderList();
                            mView.updateUserOrderList(userOrderList);
                        }else{
                            mView.showFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNetworkError();
                    }
                });
    }
}
