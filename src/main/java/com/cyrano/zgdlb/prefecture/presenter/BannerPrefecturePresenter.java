/*
 * Picks an ad type from a tab position, requests that type's dynamic ads and shows them. geAd only
 * maps the position to a type string, and getDynamicAd makes the network call, so each geAd call
 * makes one request.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.DynamicAdResponse;
import com.cyrano.zgdlb.prefecture.contract.BannerPrefectureContract;

import java.util.List;

public class BannerPrefecturePresenter implements BannerPrefectureContract.Presenter {

    private BannerPrefectureContract.View mView;

    public BannerPrefecturePresenter(BannerPrefectureContract.View view) {
        mView = view;
    }

    public void geAd(int position) {
        // Position 0 sends "22", positions 1 and 2 both send "3", and any other position is sent
        // as its own number, so position 5 sends "5".
        switch (position) {
            case 0:
                getDynamicAd("22");
                break;
            case 1:
            case 2:
                getDynamicAd("3");
                break;
            default:
                getDynamicAd(String.valueOf(position));
                break;
        }
    }


    private void getDynamicAd(String type) {
        ApiManager.getPrefectureService()
                .getDynamicAd(ParamsFactory.getDynamicAd(type))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<DynamicAdResponse>() {

                    @Override
                    public void onNext(DynamicAdResponse response) {
                        if (response.getResult().getStatus_info().getStatus_code() == 100) {
                            List<DynamicAdResponse.ResultBean.AppAdListBean> list = response.getResult().getApp_ad_list();
                            // A null or empty list leaves the view untouched, and so does any
                            // status other than 100.
                            if (list != null && list.size() > 0) {
                                mView.updateAdList(list);
                            }
                        }
                    }
                });
    }
}
