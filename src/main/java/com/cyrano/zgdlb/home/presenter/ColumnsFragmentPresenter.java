/*
 * Asks the home service for the article list of one page of an item for the current user. When the
 * response status code is 100, it passes the list to the ColumnsFragmentContract view through
 * showView. ParamsFactory builds the request parameters from the user id, item_id and page_id.
 */
package com.cyrano.zgdlb.home.presenter;

import android.util.Log;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.ColumnsReadNewsResponse;
import com.cyrano.zgdlb.home.contract.ColumnsFragmentContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class ColumnsFragmentPresenter implements ColumnsFragmentContract.Presenter {
    private ColumnsFragmentContract.View view;

    public ColumnsFragmentPresenter(ColumnsFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void getColumnsNewsInfo(String item_id, String page_id) {
        Log.e("aaaaaaaaa", "" + page_id);
        ApiManager.getHomeService()
                .getColumnsNewsResult(ParamsFactory.getZgbxbLayoutListInfo(PersonUtil.getCurrentUserId(), item_id, page_id))
                .compose(new ThreadScheduler<ColumnsReadNewsResponse>())
                .subscribe(new AdoreSubscriber<ColumnsReadNewsResponse>() {
                    @Override
                    public void onNext(ColumnsReadNewsResponse newsResponse) {
                        // Only status 100 reaches the view. For any other code this callback calls
                        // no view method, so the view keeps whatever it showed before.
                        if (newsResponse.getResult().getStatus_info().getStatusCode() == 100) {
                            newsResponse.getResult().getNewspaper_article_list();
                            view.showView(newsResponse.getResult().getNewspaper_article_list());
                        }
                    }
                });
    }

}
