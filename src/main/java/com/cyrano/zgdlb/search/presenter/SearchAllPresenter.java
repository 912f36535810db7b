/*
 * Runs one search across three content types in a fixed chain: articles, then magazines, then
 * audio, each request started from the callback of the one before. The keyword, page and page size
 * stay the same through the chain. Each step moves on whether its request succeeded or failed, so
 * one showLoading at the start pairs with one hideLoading at the end. A list reaches the view only
 * when its response carries status code 100.
 */
package com.cyrano.zgdlb.search.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.bean.search.SearchArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchAudioResponse;
import com.cyrano.zgdlb.bean.search.SearchMagazineResponse;
import com.cyrano.zgdlb.search.contract.SearchAllContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class SearchAllPresenter implements SearchAllContract.Presenter {
    private SearchAllContract.View mView;

    public SearchAllPresenter(SearchAllContract.View mView) {
        this.mView = mView;
    }


    /**
     * Entry point of the chain; the parameters are final because the anonymous subscriber captures
     * them for the next request.
     */
    public void getSearchArticleList(final String keyword, final int currentPage, final String pageLimit) {
        mView.showLoading();
        ApiManager.getPersonService()
                .getSearchArticleList(ParamsFactory.getSearchArticleList(PersonUtil.getCurrentUserId(), keyword, String.valueOf(currentPage), pageLimit))
                .compose(new ThreadScheduler<SearchArticleResponse>())
                .subscribe(new AdoreSubscriber<SearchArticleResponse>() {
                    @Override
                    public void onNext(SearchArticleResponse searchArticleResponse) {
                        SearchArticleResponse.Result result = searchArticleResponse.getResult();
                        // Any code other than 100 skips the article update but still goes on to
                        // magazines.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<MagazineArticleListItem> magazineArticleList = result.getMagazineArticleList();
                            mView.updateArticleList(magazineArticleList);
                        }
                        getSearchMagazineList(keyword, currentPage, pageLimit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed article request still lets magazines and audio load.
                        getSearchMagazineList(keyword, currentPage, pageLimit);
                    }
                });
    }

    /**
     * Called by the article step. Calling it directly starts the chain at magazines without
     * showLoading, though the audio step will still call hideLoading.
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
                            mView.updateMagazineList(magazineList);
                        }
                        // Continues to audio whatever the status code was.
                        getSearchAudioList(keyword, currentPage, pageLimit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getSearchAudioList(keyword, currentPage, pageLimit);
                    }
                });

    }

    /**
     * Last step of the chain, and the only place the loading state is ended.
     */
    public void getSearchAudioList(String keyword, int currentPage, String pageLimit) {
        ApiManager.getPersonService()
                .getSearchAudioList(ParamsFactory.getSearchAudioList(PersonUtil.getCurrentUserId(), keyword, String.valueOf(currentPage), pageLimit))
                .compose(new ThreadScheduler<SearchAudioResponse>())
                .subscribe(new AdoreSubscriber<SearchAudioResponse>() {
                    @Override
                    public void onNext(SearchAudioResponse searchAudioResponse) {
                        SearchAudioResponse.Result result = searchAudioResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<AudioListItem> audioList = result.getAudioList();
                            mView.updateAudioList(audioList);
                        }
                        // Runs after any status code so the spinner stops even when no audio list
                        // was shown.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Ends loading on failure too, since nothing follows this request.
                        mView.hideLoading();
                    }
                });
    }
}
