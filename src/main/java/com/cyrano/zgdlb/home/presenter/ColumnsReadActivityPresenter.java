/*
 * Loads a newspaper's page list for the current user and hands it to the
 * ColumnsReadActivityContract view. The two methods differ only in the request. getColumnsInfo
 * asks for a given item_id. getNewColumnsInfo calls a separate endpoint with nothing but the user
 * id, so the service chooses the issue. Both deliver through updateColumnsInfo, and only when the
 * status code is 100.
 */
package com.cyrano.zgdlb.home.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.zgdlb.home.contract.ColumnsReadActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class ColumnsReadActivityPresenter implements ColumnsReadActivityContract.Presenter {
    private ColumnsReadActivityContract.View view;

    public ColumnsReadActivityPresenter(ColumnsReadActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void getColumnsInfo(String item_id) {
        ApiManager.getHomeService()
                .getColumnsReadResult(ParamsFactory.getNewsPaperParam(PersonUtil.getCurrentUserId(), item_id))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse columnsResponse) {
                        // Any other status code is dropped in this callback without notifying the
                        // view.
                        if (columnsResponse.getResult().getStatus_info().getStatusCode() == 100) {
                            view.updateColumnsInfo(columnsResponse.getResult().getPage_list_info());
                        }
                    }
                });
    }

    @Override
    public void getNewColumnsInfo() {
        ApiManager.getHomeService()
                .getColumnsReadNewResult(ParamsFactory.getNewsPaperNewParam(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse columnsResponse) {
                        if (columnsResponse.getResult().getStatus_info().getStatusCode() == 100) {
                            view.updateColumnsInfo(columnsResponse.getResult().getPage_list_info());
                        }
                    }
                });
    }
}
