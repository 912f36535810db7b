/*
 * Requests the prefecture grid entries for the current user and hands them to the view's
 * RecyclerView update. The constructor stores the Activity and the view. showPrefecture builds the
 * request from PersonUtil's current user id, and onNext passes the classX list on only when the
 * status code is 100.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import android.app.Activity;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.PrefectureGridResponse;
import com.cyrano.zgdlb.prefecture.contract.PrefectureGridContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class PrefectureGridPresenter implements PrefectureGridContract.Presenter {
    private final Activity mContext;
    private PrefectureGridContract.View view;

    public PrefectureGridPresenter(Activity context,PrefectureGridContract.View view) {
        this.mContext = context;
        this.view = view;
    }

    @Override
    public void showPrefecture() {

        ApiManager.getPrefectureService()
                .getPrefectureGrid(ParamsFactory.getPrefectureGridParam(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PrefectureGridResponse>() {
                    @Override
                    public void onNext(PrefectureGridResponse prefectureGridResponse) {
                        // Other status codes leave the grid untouched. With no onError override
                        // here, transport errors stay with AdoreSubscriber.
                        if(prefectureGridResponse.getResult().getStatus_info().getStatus_code() == 100){

                            List<PrefectureGridResponse.ResultBean.ClassBean> classX = prefectureGridResponse.getResult().getClassX();
                            view.updateRecycleView(classX);
                        }
                    }
                });
    }
}
