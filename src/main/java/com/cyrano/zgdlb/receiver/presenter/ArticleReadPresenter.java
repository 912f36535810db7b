/*
 * Loads one article over the network and hands it to the article reading view. The int type picks
 * the endpoint and result shape: 0 is a newspaper article from the home service, 2 is a dynamic
 * article from the person service, and any other value is a magazine article from the read
 * service. Each response is checked for status code 100. Only then is its article object passed to
 * the matching load method on the view held in mView. Otherwise the view receives nothing.
 */
package com.cyrano.zgdlb.receiver.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.read.MagazineArticleResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.bean.receiver.DynamicArticleResponse;
import com.cyrano.zgdlb.bean.receiver.info.DynamicArticleInfo;
import com.cyrano.zgdlb.receiver.contract.ArticleReadContract;

public class ArticleReadPresenter implements ArticleReadContract.Presenter {

    private ArticleReadContract.View mView;

    /**
     * The view passed here is the only receiver of results, so it has to exist before
     * getDataFromNet is called.
     */
    public ArticleReadPresenter(ArticleReadContract.View view) {
        this.mView = view;
    }


    public void getDataFromNet(int type,String articleId) {
        // Example: getDataFromNet(2, "15") takes the middle branch and ends in
        // loadDynamicArticleInfo, while getDataFromNet(1, "15") falls through to the magazine
        // branch.
        if(type==0){
            // The newspaper and dynamic requests build their parameters with the same
            // getNewsDetailsParamApi helper. The magazine request uses its own parameter builder.
            ApiManager.getHomeService().getNewspaperItemArticleInfo(ParamsFactory.getNewsDetailsParamApi(articleId))
                    .compose(new ThreadScheduler<NewsPaperArticleResponse>())
                    .subscribe(new AdoreSubscriber<NewsPaperArticleResponse>() {
                        @Override
                        public void onNext(NewsPaperArticleResponse newsPaperArticleResponse) {
                            NewsPaperArticleResponse.ResultBean result = newsPaperArticleResponse.getResult();
                            int status_code = result.getStatus_info().getStatusCode();
                            // Status 100 is the only code treated as success. For any other code
                            // onNext returns without calling the view.
                            if (status_code == 100) {
                                NewspaperArticleInfo newspaperArticleInfo = result.getNewspaper_article_info();
                                mView.loadArticleInfo(newspaperArticleInfo);
                            }
                        }
                    });
        }else if(type==2){
            ApiManager.getPersonService().getDynamicArticleInfo(ParamsFactory.getNewsDetailsParamApi(articleId))
                    .compose(new ThreadScheduler<DynamicArticleResponse>())
                    .subscribe(new AdoreSubscriber<DynamicArticleResponse>() {
                        @Override
                        public void onNext(DynamicArticleResponse dynamicArticleResponse) {
                            DynamicArticleResponse.Result result = dynamicArticleResponse.getResult();
                            int statusCode = result.getStatusInfo().getStatusCode();
                            if (statusCode == 100) {
                                DynamicArticleInfo dynamicArticleInfo = result.getDynamicArticleInfo();
                                mView.loadDynamicArticleInfo(dynamicArticleInfo);
                            }
                        }
                    });
        }else {
            // Every type other than 0 and 2 lands here, so an unexpected value is requested as a
            // magazine article rather than rejected.
            ApiManager.getReadService().getMagazineItemArticleInfo(ParamsFactory.getMagazineArticlesReadParamInfoApi(articleId))
                    .compose(new ThreadScheduler<MagazineArticleResponse>())
                    .subscribe(new AdoreSubscriber<MagazineArticleResponse>() {
                        @Override
                        public void onNext(MagazineArticleResponse magazineArticleResponse) {
                            MagazineArticleResponse.Result result = magazineArticleResponse.getResult();
                            int statusCode = result.getStatusInfo().getStatusCode();
                            if (statusCode == 100) {
                                MagazineArticleInfo magazineArticleInfo = result.getMagazineArticleInfo();
                                mView.loadMagazineArticleInfo(magazineArticleInfo);
                            }
                        }
                    });
        }
    }
}
