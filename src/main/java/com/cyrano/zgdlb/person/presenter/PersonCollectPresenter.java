/*
 * Loads the current user's favourite articles one page at a time and removes a single favourite,
 * using the person service for the list and the read service for removal. Listing drives the
 * view's loading indicator: it is shown before the request and hidden after any response or error,
 * while list data reaches the view only on status 100.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonCollectResponse;
import com.cyrano.zgdlb.bean.person.info.ArticleCollectInfo;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.person.contract.PersonCollectContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class PersonCollectPresenter implements PersonCollectContract.Presenter {
    private PersonCollectContract.View mView;

    public PersonCollectPresenter(PersonCollectContract.View view) {
        mView  = view;
    }

    @Override
    public void getPersonCollectList(int currentPageIndex) {
        mView.showLoading();
        // The page index is sent as a string; the view chooses which page to ask for and receives
        // the server's PageInfo back with the items.
        ApiManager.getPersonService().getPersonCollectList(ParamsFactory.getPersonCollectListParam(PersonUtil.getCurrentUserId(),String.valueOf(currentPageIndex)))
                .compose(new ThreadScheduler<PersonCollectResponse>())
                .subscribe(new AdoreSubscriber<PersonCollectResponse>() {
                    @Override
                    public void onNext(PersonCollectResponse response) {
                        PersonCollectResponse.Result result = response.getResult();
                        if(result.getStatusInfo().getStatusCode() == 100){
                            List<ArticleCollectInfo> articleList = result.getArticleList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateFavoritesList(articleList,pageInfo);
                        }
                        // Hiding sits outside the status check, so a non-100 reply still clears
                        // the indicator, just without updating the list.
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 取消文章收藏
     * @param articleId
     * @param magazineId
     */
    @Override
    public void doPersonDeleteCollect(String articleId, String magazineId) {
        // Removal reuses the read service's article collect request with the fixed third argument
        // "2", keyed by user, article and magazine id.
        ApiManager.getReadService().doMagazineArticleCollect(ParamsFactory.getArticleCollect(PersonUtil.getCurrentUserId(),articleId,"2",magazineId))
                .compose(new ThreadScheduler<CollectionResponse>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse collectionResponse) {
                        int statusCode = collectionResponse.getResult().getStatusInfo().getStatusCode();
                    }
                });
    }
}
