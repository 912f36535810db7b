/*
 * Fetches one page of magazine search results for the current user; SearchMagazineFragment creates
 * it with itself as the view. On status 100 it passes the list and page info, from which the
 * fragment takes its current and total pages. On any other code or on error it calls
 * clearMagazineList, which resets paging to page 1. hideLoading runs on every outcome.
 */
package com.cyrano.zgdlb.search.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.bean.search.SearchMagazineResponse;
import com.cyrano.zgdlb.search.contract.SearchMagazineContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class SearchMagazinePresenter implements SearchMagazineContract.Presenter {
    private SearchMagazineContract.View mView;

    public SearchMagazinePresenter(SearchMagazineContract.View mView) {
        this.mView = mView;
    }

    /**
     * The caller picks the page; the page number is sent as a String together with the page-size
     * string.
     */
    public void getSearchMagazineList(String keyword, int currentPage, String pageLimit) {
        ApiManager.getPersonService()
                .getSearchMagazineList(ParamsFactory.getSearchMagazineList(PersonUtil.getCurrentUserId(), keyword, String.valueOf(currentPage), pageLimit))
                .compose(new ThreadScheduler<SearchMagazineResponse>())
                .subscribe(new AdoreSubscriber<SearchMagazineResponse>() {
                    @Override
                    public void onNext(SearchMagazineResponse searchMagazineResponse) {
                        SearchMagazineResponse.Result result = searchMagazineResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<MagazineListItem> magazineList = result.getMagazineList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateMagazineList(magazineList, pageInfo);
                        } else {
                            // Other codes are handled as failures, so the fragment empties its
                            // list rather than keeping old results.
                            mView.clearMagazineList();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing before hideLoading means the spinner stops with the empty list
                        // already in place.
                        mView.clearMagazineList();
                        mView.hideLoading();
                    }
                });
    }
}
