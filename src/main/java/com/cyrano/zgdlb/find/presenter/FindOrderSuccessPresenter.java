/*
 * Backs the screen shown after an order, loading a page of credits shop goods and the user's
 * usable credits in two independent requests. Both pass data on only when the status is 100 and
 * otherwise call nothing on the view. Neither overrides onError, so failures are left to
 * AdoreSubscriber's own handling and the view hears nothing from this presenter.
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
import com.cyrano.zgdlb.find.contract.FindOrderSuccessContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindOrderSuccessPresenter implements FindOrderSuccessContract.Presenter {

    private FindOrderSuccessContract.View mView;

    public FindOrderSuccessPresenter(FindOrderSuccessContract.View view){
        mView = view;
    }

    public void getCreditsGoodsList(int page) {
        // Requests the goods page with the first argument fixed at "10", where
        // FindFragmentPresenter uses "6"; the page is sent as its decimal string, so page 3
        // becomes "3".
        ApiManager.getFindService().getCreditsGoodsList(ParamsFactory.getShopList("10",String.valueOf(page)))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<CreditsGoodsListResponse>() {
                    @Override
                    public void onNext(CreditsGoodsListResponse creditsGoodsListResponse) {
                        CreditsGoodsListResponse.Result result = creditsGoodsListResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            List<CreditsGoodsListItem> creditsGoodsList = result.getCreditsGoodsList();
                            PageInfo pageInfo = result.getPageInfo();
                            // Unlike FindFragmentPresenter, this passes a null or empty list on to
                            // updateCreditsList, together with its page info, so the view must
                            // cope with both.
                            mView.updateCreditsList(creditsGoodsList,pageInfo);
                        }
                    }
                });
    }

    public void getUserUsableCredits() {
        ApiManager.getFindService().getUserAccountInfo(ParamsFactory.getUserAccountInfo(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<UserCreditsInfoResponse>() {
                    @Override
                    public void onNext(UserCreditsInfoResponse userCreditsInfoResponse) {
                        UserCreditsInfoResponse.Result result = userCreditsInfoResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            UserCreditsAccountInfo userCreditsAccountInfo = result.getUserCreditsAccountInfo();
                            // Only the usable credits value reaches the view; the rest of the
                            // account info is dropped.
                            mView.updateUsableCredits(userCreditsAccountInfo.getUsableCredits());
                        }
                    }
                });
    }
}
