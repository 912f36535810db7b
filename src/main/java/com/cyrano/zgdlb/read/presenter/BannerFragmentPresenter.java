/*
 * Loads banner ads from one of two endpoints and passes non-empty results to the view. geAd picks
 * the in-app endpoint or the index endpoint from its flag. Each path builds its own parameters,
 * runs through ThreadScheduler, and calls updateAdList only when the status code is 100 and the ad
 * list is non-null and non-empty. In every other case the view is not called.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.AdIndexListResponse;
import com.cyrano.zgdlb.bean.read.AdListReadResponse;
import com.cyrano.zgdlb.bean.read.info.AppAdListItem;
import com.cyrano.zgdlb.read.contract.BannerFragmentContract;

import java.util.List;

public class BannerFragmentPresenter implements BannerFragmentContract.Presenter {

    private BannerFragmentContract.View mView;

    public BannerFragmentPresenter(BannerFragmentContract.View view) {
        mView = view;
    }

    /**
     * true goes to getReadAd with advert list parameters, and false goes to getIndexAd with index
     * parameters. Each call starts a new request, so replies from earlier calls can still arrive
     * afterwards.
     */
    public void geAd(boolean inApp) {
        if (inApp) {
            getInAppAd();
        } else {
            getIndexAd();
        }
    }

    private void getIndexAd() {
        ApiManager.getReadService().getIndexAd(ParamsFactory.getIndexAdParam())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AdIndexListResponse>() {
                    @Override
                    public void onNext(AdIndexListResponse ads) {
                        if (ads.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<AppAdListItem> adList = ads.getResult().getAppAdList();
                            // These checks mean a missing or empty ad list never reaches
                            // updateAdList.
                            if (adList != null && adList.size() > 0) {
                                mView.updateAdList(adList);
                            }
                        }
                    }
                });
    }

    private void getInAppAd() {
        ApiManager.getReadService().getReadAd(ParamsFactory.getAdvertListParam())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AdListReadResponse>() {
                    @Override
                    public void onNext(AdListReadResponse ads) {
                        if (ads.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<AppAdListItem> adList = ads.getResult().getAppAdList();
                            // Same guard as the index path, so both endpoints feed updateAdList
                            // under identical conditions.
                            if (adList != null && adList.size() > 0) {
                                mView.updateAdList(adList);
                            }
                        }
                    }
                });
    }
}
