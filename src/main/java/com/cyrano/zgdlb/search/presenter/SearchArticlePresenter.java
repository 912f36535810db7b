/*
 * Fetches one page of article search results for the current user. It hands the view either the
 * list with its paging info or a clear call. hideLoading follows on success, on a non-100 status
 * and on error, so the view's loading state ends after each request.
 */
package com.cyrano.zgdlb.search.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.search.SearchArticleResponse;
import com.cyrano.zgdlb.search.contract.SearchArticleContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class SearchArticlePresenter implements SearchArticleContract.Presenter {
    private SearchArticleContract.View mView;

    public SearchArticlePresenter(SearchArticleContract.View mView) {
        this.mView = mView;
    }

    /**
     * Sends the keyword, the page number converted to a String, and the page size. This presenter
     * never calls showLoading, so the view shows its own loading state before calling.
     */
    public void getSearchArticleList(String keyword, int currentPage, String pageLimit) {
        ApiManager.getPersonService()
                .getSearchArticleList(ParamsFactory.getSearchArticleList(PersonUtil.getCurrentUserId(), keyword, String.valueOf(currentPage), pageLimit))
                .compose(new ThreadScheduler<SearchArticleResponse>())
                .subscribe(new AdoreSubscriber<SearchArticleResponse>() {
                    @Override
                    public void onNext(SearchArticleResponse searchArticleResponse) {
                        SearchArticleResponse.Result result = searchArticleResponse.getResult();
                        // Only status 100 counts as success; any other code clears the list, just
                        // as an error does.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<MagazineArticleListItem> magazineArticleList = result.getMagazineArticleList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateArticleList(magazineArticleList, pageInfo);
                        } else {
                            mView.clearArticleList();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing before hideLoading leaves the view empty instead of showing
                        // results from an earlier keyword.
                        mView.clearArticleList();
                        mView.hideLoading();
                    }
                });
    }

}
