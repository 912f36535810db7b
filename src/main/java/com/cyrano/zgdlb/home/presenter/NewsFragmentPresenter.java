/*
 * Serves NewsFragment's article list from two kinds of request: single-page article lists by item
 * and page id, and a paged all-articles list fetched 20 articles at a time. For the paged list it
 * keeps the current page in index, the server's total page count in page, and the accumulated
 * articles in data, which is passed to the view after each page. getAllNewsInfo restarts at page 1
 * and bumps generation. getAllNewsInfoMore ignores responses whose generation is stale, so a late
 * load-more answer cannot append to a list that a refresh has replaced.
 */
package com.cyrano.zgdlb.home.presenter;

import android.util.Log;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.AllNewsResponse;
import com.cyrano.zgdlb.bean.home.ColumnsReadNewsResponse;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.contract.NewsFragmentContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentPresenter implements NewsFragmentContract.Presenter {
    private NewsFragmentContract.View view;
    /**
     * The 1-based page number of the latest paged request. It is raised before each load-more and
     * lowered again if that request fails.
     */
    private int index = 1;
    /**
     * Total page count from the last successful paged response; 0 until one arrives.
     */
    private int page = 0;
    /**
     * Replaced by a new list on each successful first-page response and appended to by later
     * pages. It stays null until the first page arrives, and getAllNewsInfoMore checks for that.
     */
    private List<NewspaperArticleListBean> data;
    /**
     * Counts calls to getAllNewsInfo. Each load-more captures it, so responses can be matched to
     * the refresh they followed.
     */
    private int generation;

    public NewsFragmentPresenter(NewsFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getNewsInfo(String item_id, String page_id) {
        ApiManager.getHomeService()
                .getColumnsNewsResult(ParamsFactory.getZgbxbLayoutListInfo(PersonUtil.getCurrentUserId(), item_id, page_id))
                .compose(new ThreadScheduler<ColumnsReadNewsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadNewsResponse>() {
                    @Override
                    public void onNext(ColumnsReadNewsResponse newsResponse) {
                        if (newsResponse.getResult().getStatus_info().getStatusCode() == 100) {
                            List<NewspaperArticleListBean> list = newsResponse.getResult().getNewspaper_article_list();
                            view.updateNewsInfo(newsResponse.getResult().getNewspaper_article_list());
                        }
                    }
                });
    }

    @Override
    public void getNewsInfoMore(String item_id, String page_id) {
        ApiManager.getHomeService()
                .getColumnsNewsResult(ParamsFactory.getZgbxbLayoutListInfo(PersonUtil.getCurrentUserId(), item_id, page_id))
                .compose(new ThreadScheduler<ColumnsReadNewsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadNewsResponse>() {
                    @Override
                    public void onNext(ColumnsReadNewsResponse newsResponse) {
                        if (newsResponse.getResult().getStatus_info().getStatusCode() == 100) {
                            List<NewspaperArticleListBean> list = newsResponse.getResult().getNewspaper_article_list();
                            view.updateNewsInfo(newsResponse.getResult().getNewspaper_article_list());
                        }
                    }
                });
    }

    @Override
    public void getAllNewsInfo(String item_id, String father_id) {
        // A refresh always restarts at page 1, whatever load-more calls came before.
        index = 1;
        generation++;
        ApiManager.getHomeService()
                .getNewsReadAllResult(ParamsFactory.getAllNewspaperArticleParam(item_id, father_id, index + "", 20 + ""))
                .compose(new ThreadScheduler<AllNewsResponse>())
                .subscribe(new AdoreSubscriber<AllNewsResponse>() {

                    @Override
                    public void onError(Throwable e) {
                        Log.e("cccccc", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(AllNewsResponse response) {
                        if (response.getResult().getStatus_info().getStatusCode() == 100) {
                            page = response.getResult().getPage_info().getTotalPageNum();
                            // A new list on each first page drops the earlier pages; the view
                            // copies the contents, so replacing this list does not affect what it
                            // holds.
                            data = new ArrayList<>();
                            data.clear();
                            data.addAll(response.getResult().getMagazine_article_list());
                            view.updateNewsInfo(data);
                        }
                    }
                });
    }

    @Override
    public void getAllNewsInfoMore(String item_id, String father_id) {
        // Raised before the request so the next page is asked for. For example, after the first
        // page, index goes from 1 to 2.
        index++;
        final int requestGeneration = generation;
        ApiManager.getHomeService()
                .getNewsReadAllResult(ParamsFactory.getAllNewspaperArticleParam(item_id, father_id, index + "", 20 + ""))
                .compose(new ThreadScheduler<AllNewsResponse>())
                .subscribe(new AdoreSubscriber<AllNewsResponse>() {
                    @Override
                    public void onNext(AllNewsResponse response) {
                        // Drops the response if a refresh was started after this request was sent,
                        // or if no first page has arrived yet to append to.
                        if (requestGeneration != generation || data == null) {
                            return;
                        }
                        if (response.getResult().getStatus_info().getStatusCode() == 100) {
                            page = response.getResult().getPage_info().getTotalPageNum();
                            // With a total of 3 pages, requests for pages 2 and 3 append and the
                            // request for page 4 calls toastNoMore. index is not lowered here, so
                            // further load-more calls keep asking past the last page and keep
                            // reaching toastNoMore.
                            if (index <= page) {
                                data.addAll(response.getResult().getMagazine_article_list());
                                view.updateNewsInfo(data);
                            } else {
                                view.toastNoMore();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rolls back the page step only while no refresh has intervened, since a
                        // refresh has already set index to 1 and lowering it then would leave it
                        // at 0.
                        if (requestGeneration == generation) {
                            index--;
                        }
                        Log.e("cccccc", String.valueOf(e.getMessage()));
                    }
                });
    }
}
