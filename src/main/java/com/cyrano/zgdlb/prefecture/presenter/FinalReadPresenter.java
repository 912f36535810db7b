/*
 * Drives the article reading screen: it loads article content, pages of comments, support,
 * collection and comment actions. Each public method starts one independent request and reports
 * through a View callback only after checking the response status, so calls can complete in any
 * order. The support, collection and comment-action calls carry the current user id, which is read
 * from PersonUtil at call time. Support and collection go through the read service, and the other
 * calls use the prefecture service.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.prefecture.CompanyReadResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureReadResponse;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.prefecture.contract.FinalReadContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

/**
 * 最终阅读
 */

public class FinalReadPresenter implements FinalReadContract.Presenter {

    /**
     * Set once in the constructor and used by every response handler.
     */
    FinalReadContract.View view ;
    public FinalReadPresenter(FinalReadContract.View view) {
        this.view = view;
    }



    /**
     * type picks the source: 1 asks for a newspaper article, 2 a prefecture article, and 4 a
     * company article that also needs collectId; 3 and any other value send no request. collectId
     * is read only for type 4.
     */
    public void getFinalReadInfo(int type,String articleId,String collectId) {

        switch (type){
            case 1:
                // Each case subscribes with its own response type, so the three sources share no
                // handler.
                ApiManager.getPrefectureService()
                        .getFinalReadNewspaperInfo(ParamsFactory.getNewsDetailsParamApi(articleId))
                        .compose(new ThreadScheduler<NewsPaperArticleResponse>())
                        .subscribe(new AdoreSubscriber<NewsPaperArticleResponse>() {
                            @Override
                            public void onNext(NewsPaperArticleResponse response) {
                                NewsPaperArticleResponse.ResultBean result = response.getResult();

                                // The newspaper bean exposes getStatusCode while the other
                                // response beans use getStatus_code; both are compared with 100.
                                if(result.getStatus_info().getStatusCode()==100){

                                    NewspaperArticleInfo article_info = result.getNewspaper_article_info();
                                    view.updateWebViewNewspaper(article_info);
                                }
                            }
                        });
                break;
            case 2:
                ApiManager.getPrefectureService()
                        .getFinalReadPrefectureInfo(ParamsFactory.getNewsDetailsParamApi(articleId))
                        .compose(new ThreadScheduler<PrefectureReadResponse>())
                        .subscribe(new AdoreSubscriber<PrefectureReadResponse>() {
                            @Override
                            public void onNext(PrefectureReadResponse response) {
                                PrefectureReadResponse.ResultBean result = response.getResult();
                                if(result.getStatus_info().getStatus_code()==100){
                                    PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean article_info = result.getNewspaper_news_article_info();
                                    view.updateWebViewDynamic(article_info);
                                }
                            }
                        });
                break;
            case 3:
                break;
            case 4:
                // ParamsFactory receives collectId before articleId here.
                ApiManager.getPrefectureService()
                        .getFinalReadCompanyInfo(ParamsFactory.getCompanyArrondiArticleDetailParams(collectId,articleId))
                        .compose(new ThreadScheduler<CompanyReadResponse>())
                        .subscribe(new AdoreSubscriber<CompanyReadResponse>() {
                            @Override
                            public void onNext(CompanyReadResponse response) {
                                CompanyReadResponse.ResultBean result = response.getResult();
                                if(result.getStatus_info().getStatus_code()==100){
                                    CompanyReadResponse.ResultBean.ArticleInfoBean article_info =result.getArticle_info();
                                    view.updateWebViewCompany(article_info);
                                }
                            }
                        });
                break;
        }

    }

    /**
     * Fetches one page of comments. pageindex and sortType pass straight into the request, and the
     * view is driven by the page info the server returns, not by pageindex.
     */
    public void getFinalReadComment(String commentId,int pageindex,String sortType) {
        ApiManager.getPrefectureService()
                .getMagazineArticleCommentList(ParamsFactory.getArticleCommentList(commentId,pageindex,sortType))
                .compose(new ThreadScheduler<MagazineCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineCommentResponse>() {
                    @Override
                    public void onNext(MagazineCommentResponse commentResponse) {
                        // A missing view, response or result ends the handler before any field of
                        // the result is read.
                        if (view == null || commentResponse == null || commentResponse.getResult() == null) {
                            return;
                        }
                        MagazineCommentResponse.Result result = commentResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100){
                            if(result.getPageInfo()!=null) {
                                //如果是第1页，就要清空评论列表
                                if (1 == result.getPageInfo().getCurrentPageNum()) {
                                    view.clearList();
                                }

                                // With current page 1 of 3 the view gets clearList then
                                // loadMoreEnd; with page 3 of 3, or page 1 of 1, it gets
                                // loadMoreComplete after any clear.
                                if (result.getPageInfo().getCurrentPageNum() < result.getPageInfo().getTotalPageNum()) {
                                    view.loadMoreEnd();
                                } else {
                                    view.loadMoreComplete();
                                }
                            }
                            List<CommentListItem> items = result.getCommentList();
                            PageInfo pageInfo = result.getPageInfo();

                            // updateCommentList runs on every status 100, even when pageInfo is
                            // null and no clear or load-more call was made, in which case it
                            // receives a null PageInfo.
                            view.updateCommentList(items, pageInfo);
                        }
                    }
                });
    }

    public void doMagazineArticleSupport(String articleId,int type) {

        // type is sent as a string, so 1 becomes "1".
        ApiManager.getReadService()
                .doMagazineArticleSupport(ParamsFactory.getArticleReadSupport(PersonUtil.getCurrentUserId(),articleId,type+""))
                .compose(new ThreadScheduler<SupportResponse>())
                .subscribe(new AdoreSubscriber<SupportResponse>() {
                    @Override
                    public void onNext(SupportResponse supportResponse) {

                        SupportResponse.Result result = supportResponse.getResult();
                        // The view hears back only when the status is 100 and the returned support
                        // status is 1; every other outcome is silent.
                        if(result.getStatusInfo().getStatusCode()==100&&result.getArticleInfo().getSupportStatus()==1){
                            view.supportSuccess();
                        }
                    }
                });
    }

    public void doMagazineArticleCollection(String articleId,String actionType,final String param) {
        ApiManager.getReadService()
                .doMagazineArticleCollect(ParamsFactory.getPrefectureArticleCollect(PersonUtil.getCurrentUserId(),articleId,actionType,param))
                .compose(new ThreadScheduler<CollectionResponse>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse collectionResponse) {
                        CollectionResponse.Result result = collectionResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            if(result.getCollectInfo().getStatus()==1){
                                // collectSuccess receives the same actionType that was sent, so
                                // the view can tell which action completed. A collect status other
                                // than 1 gives collectFailed, and a non-100 status gives no
                                // callback.
                                view.collectSuccess(actionType);
                            }else{
                                view.collectFailed();
                            }
                        }
                    }
                });
    }

    /**
     * The request is built from the current user id followed by commentId, actionType, content,
     * articleId and userId, so two user ids travel with it: the signed-in one and the userId
     * argument.
     */
    public void doUserComment(String commentId,final String actionType, String commentContent, String articleId, String userId) {

        ApiManager.getPrefectureService()
                .doUserComment(ParamsFactory.doPrefectureArticleUserComment(PersonUtil.getCurrentUserId(),commentId,actionType,commentContent,articleId,userId))
                .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse commentResponse) {
                        // Unlike the collection call, a non-100 status here still reports
                        // commentFailed, so each handled response yields exactly one view callback
                        // carrying actionType.
                        if (commentResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            if (commentResponse.getResult().getCommentInfo().getStatus() == 1){
                                view.commentSuccess(actionType);
                            }else{
                                view.commentFailed(actionType);
                            }
                        }else{
                            view.commentFailed(actionType);
                        }
                    }
                });
    }
}
