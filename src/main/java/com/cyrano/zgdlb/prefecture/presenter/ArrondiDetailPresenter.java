/*
 * Fetches one page of a column's article list from the prefecture service and hands it to the
 * view. getArrondiDetailList builds the request parameters, runs the call through ThreadScheduler
 * and reads the reply in an AdoreSubscriber, and only a status code of 100 reaches the view.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.prefecture.contract.ArrondiDetailContract;

import java.util.List;

public class ArrondiDetailPresenter implements ArrondiDetailContract.Presenter {

    /**
     * Page size sent with every request.
     */
    final int LIMIT = 10;
    ArrondiDetailContract.View view;

    public ArrondiDetailPresenter(ArrondiDetailContract.View view) {
        this.view = view;
    }

    public void getArrondiDetailList(String columnId, int pagenum) {
        ApiManager.getPrefectureService()
                .getArrondiDetailList(ParamsFactory.getCompanyArrondiArticleListParams(columnId, pagenum, LIMIT, 0))
                .compose(new ThreadScheduler<ArrondiDetailResponse>())
                .subscribe(new AdoreSubscriber<ArrondiDetailResponse>() {
                    @Override
                    public void onNext(ArrondiDetailResponse arrondiDetailResponse) {
                        // Every page, first or later, goes through updateListAdapter, so the view
                        // gets no replace-or-append hint; other status codes and transport errors
                        // produce no view call from this class.
                        if (arrondiDetailResponse.getResult().getStatus_info().getStatus_code() == 100) {
                            List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> zone_article_list = arrondiDetailResponse.getResult().getZone_article_list();
                            view.updateListAdapter(zone_article_list);
                        }
                    }
                });
    }
}
