/*
 * Presenter for the "more magazines" screen: it requests the full read data for the current user
 * and passes only its magazine class groups to the view.
 */
package com.cyrano.zgdlb.read.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.read.contract.MagazineMoreActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class MagazineMoreActivityPresenter implements MagazineMoreActivityContract.Presenter {

    private MagazineMoreActivityContract.View mView;


    public MagazineMoreActivityPresenter(MagazineMoreActivityContract.View view) {
        this.mView = view;
    }

    public void getAllData() {
        // Logs the request parameters before the same parameters are built again for the actual
        // call.
        LogUtils.e(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()));
        ApiManager.getReadService().getMagazineAllData(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<ReadResponse>())
                .subscribe(new AdoreSubscriber<ReadResponse>() {


                    @Override
                    public void onNext(ReadResponse response) {
                        ReadResponse.Result result = response.getResult();

                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<ReadResponse.Result.MagazineClassItemResult> magazineClassItems
                                    = result.getMagazineClassItemResult();

                            // Only the magazine class groups are used from the response; it is
                            // called on status 100 without checking whether the list is empty or
                            // null, and errors go only to the base subscriber.
                            mView.updateTabs(magazineClassItems);
                        }

                    }

                });
    }
}
