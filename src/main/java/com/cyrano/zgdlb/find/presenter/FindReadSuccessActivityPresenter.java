/*
 * Fetches a magazine push list with fixed request arguments. When the reply's status code is 100,
 * it hands the column detail list to FindReadSuccessActivityContract.View.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.find.contract.FindReadSuccessActivityContract;

import java.util.List;

public class FindReadSuccessActivityPresenter implements FindReadSuccessActivityContract.Presenter {
    private FindReadSuccessActivityContract.View mView;

    public FindReadSuccessActivityPresenter(FindReadSuccessActivityContract.View view) {
        this.mView = view;
    }

    public void getMagazinePushList() {
        // No user id is sent, so the same two fixed arguments go out on every call.
        ApiManager.getFindService()
                .getMagazinePushList(ParamsFactory.getMagazineList(
                        "62", "1"))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazinePushResponse>() {
                    @Override
                    public void onNext(MagazinePushResponse jsonObject) {
                        MagazinePushResponse.Result result = jsonObject.getResult();
                        // Only onNext is overridden, so a non-100 status or a failed request
                        // changes nothing in the view.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            MagazinePushResponse.Result.ColumnInfo columnInfo = result.getColumnInfo();
                            List<MagazinePushResponse.Result.ColumnInfo.ColumnDetail> columndetail = columnInfo.getColumndetail();
                            mView.updateMagazineList(columndetail);

                        }
                    }
                });
    }
}
