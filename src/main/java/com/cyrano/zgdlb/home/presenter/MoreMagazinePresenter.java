/*
 * Requests one page of magazines in a column and reports to the MoreMagazineContract view. On
 * success it passes the column's detail list together with the paging info. On a non-100 status
 * code or a request error it calls loadDataFailed, so the view can stop loading indicators in
 * every case.
 */
package com.cyrano.zgdlb.home.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.MoreMagazineResponse;
import com.cyrano.zgdlb.home.contract.MoreMagazineContract;

import java.util.List;

public class MoreMagazinePresenter implements MoreMagazineContract.Presenter {
    private MoreMagazineContract.View mView;

    public MoreMagazinePresenter(MoreMagazineContract.View view) {
        mView = view;
    }


    /**
     * page_num is sent as its decimal string. The presenter keeps no paging state, so the caller
     * decides which page to ask for, for example from the PageInfo it was given last time.
     */
    public void getMagazineClassResource(String column_id,int page_num) {
        ApiManager.getHomeService()
                .getMoreMagazine(ParamsFactory.getMagazineList(column_id,""+page_num))
                .compose(new ThreadScheduler<MoreMagazineResponse>())
                .subscribe(new AdoreSubscriber<MoreMagazineResponse>() {

                    @Override
                    public void onNext(MoreMagazineResponse magazineResponse) {
                        MoreMagazineResponse.ResultBean result = magazineResponse.getResult();
                        int statusCode = result.getStatus_info().getStatusCode();
                        if (statusCode==100){
                            PageInfo page_info = result.getPage_info();
                            List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> columndetail = result.getColumn_info().getColumndetail();
                            mView.updateMagazineAdapter(columndetail,page_info);
                        }else{
                            mView.loadDataFailed();
                        }
                    }

                    // Overriding onError lets network and parsing failures reach the view as well,
                    // through the same loadDataFailed used for a bad status code.
                    @Override
                    public void onError(Throwable e) {
                        mView.loadDataFailed();
                    }
                });
    }
}
