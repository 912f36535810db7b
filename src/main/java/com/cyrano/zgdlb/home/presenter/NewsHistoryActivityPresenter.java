/*
 * Fetches the current user's news history 20 items at a time and pushes one growing list to the
 * view after each successful reply. The refresh call restarts from page 1 and builds a fresh list.
 * The load-more call appends the next page to that list. Only a successful refresh creates the
 * list, and only such a reply can raise page above zero. So load-more sends nothing, and touches
 * no list, until a refresh has succeeded.
 */
package com.cyrano.zgdlb.home.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.HistoryNewsResponse;
import com.cyrano.zgdlb.bean.home.info.HistoryItemListBean;
import com.cyrano.zgdlb.home.contract.NewsHistoryActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the current user's news history in pages of 20. index is the page last loaded, and page
 * is the total page count from the latest successful reply.
 */
public class NewsHistoryActivityPresenter implements NewsHistoryActivityContract.Presenter {

    /**
     * Holds every item loaded since the last successful refresh; the same instance is passed to
     * the view after each append.
     */
    private List<HistoryItemListBean> data;
    private NewsHistoryActivityContract.View view;
    private int index = 1;
    private int page = 0;

    public NewsHistoryActivityPresenter(NewsHistoryActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void getDataForHistoryNew() {
        // Reset before the request, so the next load-more aims at page 2 even if this refresh
        // fails.
        index = 1;
        ApiManager.getHomeService().getHistoryNewsResult(ParamsFactory.getNewsHistoryParam(PersonUtil.getCurrentUserId(), "20", index + ""))
                .compose(new ThreadScheduler<HistoryNewsResponse>())
                .subscribe(new AdoreSubscriber<HistoryNewsResponse>() {
                    @Override
                    public void onNext(HistoryNewsResponse data) {

                        // Only status code 100 counts as success; any other code leaves the list,
                        // the page count and the view untouched.
                        if (data.getResult().getStatus_info().getStatusCode() == 100) {
                            page = data.getResult().getPage_info().getTotalPageNum();
                            // A refresh replaces the list with a new instance instead of
                            // appending, so earlier pages are dropped.
                            NewsHistoryActivityPresenter.this.data = new ArrayList<>();
                            NewsHistoryActivityPresenter.this.data.clear();
                            NewsHistoryActivityPresenter.this.data.addAll(data.getResult().getHistory_item_list());
                            //将数据返回给view层
                            view.updataAdapter(NewsHistoryActivityPresenter.this.data);
                        }
                    }
                });
    }

    @Override
    public void getDataForHistoryNewMore() {

        // The next page is index + 1, and index moves to it only once that page has loaded. With
        // page = 3, two loads fetch pages 2 and 3, and later calls send nothing until a refresh resets index.
        final int next = index + 1;
        if (next <= page) {

            ApiManager.getHomeService().getHistoryNewsResult(ParamsFactory.getNewsHistoryParam(PersonUtil.getCurrentUserId(), "20", next + ""))
                    .compose(new ThreadScheduler<HistoryNewsResponse>())
                    .subscribe(new AdoreSubscriber<HistoryNewsResponse>() {
                        @Override
                        public void onNext(HistoryNewsResponse data) {

                            if (data.getResult().getStatus_info().getStatusCode() == 100) {
                                // Taken from each reply, so a changed total page count on the
                                // server moves the point where load-more stops.
                                page = data.getResult().getPage_info().getTotalPageNum();
                                index = next;
                                // Appends to the list created by the last successful refresh, then
                                // hands that same instance to the view again.
                                NewsHistoryActivityPresenter.this.data.addAll(data.getResult().getHistory_item_list());
                                //将数据返回给view层
                                view.updataAdapter(NewsHistoryActivityPresenter.this.data);
                            }
                        }
                    });
        }
    }
}
