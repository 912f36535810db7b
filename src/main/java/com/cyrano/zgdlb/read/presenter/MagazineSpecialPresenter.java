/*
 * Presenter that fetches one magazine special (topic) for the current user and passes its info to
 * the view when the response status is 100.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.MagazineSpecialResponse;
import com.cyrano.zgdlb.read.contract.MagazineSpecialActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class MagazineSpecialPresenter implements MagazineSpecialActivityContract.Presenter {

    private MagazineSpecialActivityContract.View mView;

    public MagazineSpecialPresenter(MagazineSpecialActivityContract.View view) {
        this.mView = view;
    }

    /**
     * 获取电子杂志专题列表
     */
    public void getMagazineSpecialList(String specialId) {
        ApiManager.getReadService()
                .getMagazineSpecialList(ParamsFactory.getMagazineSpecialList(
                        PersonUtil.getCurrentUserId(), specialId))
                .compose(new ThreadScheduler<MagazineSpecialResponse>())
                .subscribe(new AdoreSubscriber<MagazineSpecialResponse>() {
                    @Override
                    public void onNext(MagazineSpecialResponse magazineSpecialResponse) {
                        MagazineSpecialResponse.Result result = magazineSpecialResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // Non-100 statuses and errors do not reach the view, so it keeps its
                            // previous state.
                            mView.updateInfo(result.getSpecialInfo());
                        }
                    }
                });
    }
}
