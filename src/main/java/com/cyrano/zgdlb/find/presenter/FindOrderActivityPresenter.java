/*
 * Drives the order screen: it places a credits exchange for one goods item and fetches the current
 * user's usable credits. doShopGoodsExchange sends the goods id, the count, and the address's
 * name, address and phone number with the current user id. It then turns the response into
 * exchangeSuccess or exchangeFailed with a message. getUserUsableCredits reads the account info
 * and passes only its usable credits to updateUsableCredits. Neither method shows or hides
 * loading.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.ShopExchangeResponse;
import com.cyrano.zgdlb.bean.find.UserCreditsInfoResponse;
import com.cyrano.zgdlb.bean.find.info.UserCreditsAccountInfo;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.find.contract.FindOrderActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class FindOrderActivityPresenter implements FindOrderActivityContract.Presenter {

    private FindOrderActivityContract.View mView;

    public  FindOrderActivityPresenter(FindOrderActivityContract.View view){
        mView = view;
    }

    /**
     * userAddress must not be null, because its name, address and phone number are read while the
     * request is built. goodsId and goodsNum are sent as given.
     */
    public void doShopGoodsExchange(String goodsId, UserAddress userAddress, int goodsNum) {
        ApiManager.getFindService()
                .doShopGoodsExchange(ParamsFactory.doShopGoodsExchangeParam(PersonUtil.getCurrentUserId(),
                        goodsId,userAddress.getName(),userAddress.getAddress(),userAddress.getPhoneNumber(),goodsNum))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ShopExchangeResponse>() {
                    @Override
                    public void onNext(ShopExchangeResponse shopExchangeResponse) {
                        ShopExchangeResponse.Result result = shopExchangeResponse.getResult();
                        // The outer status must be 100 before the inner state code is read; any
                        // other outer status reports a fixed failure message.
                        if (result.getStatusInfo().getStatusCode() == 100){
                            ShopExchangeResponse.Result.State state = result.getState();
                            // State 1 calls exchangeSuccess, and 2 and 3 pass the server's status
                            // message to exchangeFailed. Any other value, such as 0 or 4, calls
                            // neither, so the view gets no result for that request.
                            switch (state.getStatusCode()){
                                case  1:
                                    mView.exchangeSuccess();
                                    break;
                                case 2:
                                case 3:
                                    mView.exchangeFailed(state.getStatusMessage());
                                    break;
                                default:
                                    break;
                            }
                        }else{
                            mView.exchangeFailed("兑换失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error reaches the view as exchangeFailed with a fixed message, the
                        // same callback used for refused exchanges.
                        mView.exchangeFailed("请求失败");
                    }
                });
    }

    public void getUserUsableCredits() {
        // Only a status of 100 produces a callback and other statuses are ignored; no onError is
        // overridden here, so errors are left to AdoreSubscriber.
        ApiManager.getFindService().getUserAccountInfo(ParamsFactory.getUserAccountInfo(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<UserCreditsInfoResponse>() {
                    @Override
                    public void onNext(UserCreditsInfoResponse userCreditsInfoResponse) {
                        UserCreditsInfoResponse.Result result = userCreditsInfoResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            UserCreditsAccountInfo userCreditsAccountInfo = result.getUserCreditsAccountInfo();
                            mView.updateUsableCredits(userCreditsAccountInfo.getUsableCredits());
                        }
                    }
                });
    }
}
