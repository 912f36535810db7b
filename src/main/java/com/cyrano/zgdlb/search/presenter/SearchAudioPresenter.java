/*
 * Fetches one page of audio search results for the current user and reports back through the view.
 * It passes the list with its page info when the status code is 100, and a clear call otherwise or
 * on error. Every outcome ends with hideLoading.
 */
package com.cyrano.zgdlb.search.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.search.SearchAudioResponse;
import com.cyrano.zgdlb.search.contract.SearchAudioContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class SearchAudioPresenter implements SearchAudioContract.Presenter {
    private SearchAudioContract.View mView;

    public SearchAudioPresenter(SearchAudioContract.View mView) {
        this.mView = mView;
    }


    /**
     * The page number goes out as a String alongside the page-size string; showLoading is left to
     * the view.
     */
    public void getSearchAudioList(String keyword, int currentPage, String pageLimit) {
        ApiManager.getPersonService()
                .getSearchAudioList(ParamsFactory.getSearchAudioList(PersonUtil.getCurrentUserId(), keyword, String.valueOf(currentPage), pageLimit))
                .compose(new ThreadScheduler<SearchAudioResponse>())
                .subscribe(new AdoreSubscriber<SearchAudioResponse>() {
                    @Override
                    public void onNext(SearchAudioResponse searchAudioResponse) {
                        SearchAudioResponse.Result result = searchAudioResponse.getResult();
                        // Non-100 codes are handled like a failure, so results from an earlier
                        // search do not stay on screen.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<AudioListItem> audioList = result.getAudioList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateAudioList(audioList, pageInfo);
                        } else {
                            mView.clearAudioList();
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clear comes first so the list is empty before loading ends.
                        mView.clearAudioList();
                        mView.hideLoading();
                    }
                });
    }
}
