/*
 * Requests newspaper page listings for the current user and forwards the page list to the view. It
 * asks either for a given id or, with no id, for the newest issue. Both methods follow the same
 * steps: build params, run through ThreadScheduler, and on status 100 call updateNewsInfo. That
 * means the view cannot tell which request a given update answers.
 */
package com.cyrano.zgdlb.home.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.zgdlb.home.contract.NewsReadActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class NewsReadActivityPresenter implements NewsReadActivityContract.Presenter {

    private NewsReadActivityContract.View view;

    public NewsReadActivityPresenter(NewsReadActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void getNewsInfo(String id) {
        // The id is passed through unchanged to the params factory along with the current user id.
        ApiManager.getHomeService().getColumnsReadResult(ParamsFactory.getNewsPaperParam(PersonUtil.getCurrentUserId(), id))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse data) {
                        // Replies with any other status code produce no view callback, so the view
                        // keeps what it last showed.
                        if (data.getResult().getStatus_info().getStatusCode() == 100) {
                            //将数据返回给view层
                            view.updateNewsInfo(data.getResult().getPage_list_info());
                        }
                    }
                });

    }

    @Override
    public void getNewsNewInfo() {
        // Takes no id; the request carries only the current user id.
        ApiManager.getHomeService().getColumnsReadNewResult(ParamsFactory.getNewsPaperNewParam(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<ColumnsReadColumnsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadColumnsResponse>() {
                    @Override
                    public void onNext(ColumnsReadColumnsResponse data) {

                        if (data.getResult().getStatus_info().getStatusCode() == 100) {
                            //将数据返回给view层
                            view.updateNewsInfo(data.getResult().getPage_list_info());
                        }
                    }
                });
    }
}
