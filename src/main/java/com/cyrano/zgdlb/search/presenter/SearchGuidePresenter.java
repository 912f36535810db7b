/*
 * Loads the list of hot search keywords and passes it to the view when the response status code is
 * 100. The request carries no user id, keyword or paging, and this presenter makes no loading
 * calls.
 */
package com.cyrano.zgdlb.search.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.person.info.KeywordsInfo;
import com.cyrano.zgdlb.bean.search.SearchHotResponse;
import com.cyrano.zgdlb.search.contract.SearchGuideContract;

import java.util.List;

public class SearchGuidePresenter implements SearchGuideContract.Presenter {
    private SearchGuideContract.View mView;

    public SearchGuidePresenter(SearchGuideContract.View mView) {
        this.mView = mView;
    }

    public void getHotKeywords() {
        ApiManager.getPersonService()
                .getHotKeywords(ParamsFactory.getHotKeyword())
                .compose(new ThreadScheduler<SearchHotResponse>())
                .subscribe(new AdoreSubscriber<SearchHotResponse>() {
                    @Override
                    public void onNext(SearchHotResponse searchHotResponse) {
                        SearchHotResponse.Result result = searchHotResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<KeywordsInfo> keywords = result.getKeywords();
                            mView.updateHotKeywords(keywords);
                        }
                    }
                });
    }
}
