/*
 * Lists the current user's comments page by page and deletes them, either one at a time or every
 * item the view has marked as picked. The list request is paired with showLoading and hideLoading,
 * while deletion goes through the read service's comment request and reports each outcome through
 * deleteCommentSuccess or deleteCommentFailed. Batch deletion is just repeated single deletion, so
 * it shares every rule of deleteUserComment.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.person.contract.PersonCommentContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

/**
 * 评论
 */
public class PersonCommentPresenter implements PersonCommentContract.Presenter {
    private PersonCommentContract.View mView ;

    public PersonCommentPresenter(PersonCommentContract.View view) {
        mView  = view;
    }

    @Override
    public void getPersonCommentList(int currentPageIndex) {
        mView.showLoading();
        ApiManager.getPersonService().getPersonCommentList(ParamsFactory.getPersonCommentListParam(PersonUtil.getCurrentUserId(),String.valueOf(currentPageIndex)))
                .compose(new ThreadScheduler<PersonCommentListResponse>())
                .subscribe(new AdoreSubscriber<PersonCommentListResponse>() {
                    @Override
                    public void onNext(PersonCommentListResponse response) {
                        PersonCommentListResponse.Result result = response.getResult();
                        // Only status 100 passes the page items and PageInfo to the view; other
                        // codes leave the shown list unchanged.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            List<PersonCommentListResponse.Result.ArticleListItem> articleList = result.getArticleList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateCommentList(articleList,pageInfo);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        // A failed request still hides the indicator, so an error does not leave
                        // it showing.
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 删除个人的评论
     * @param articleId 文章ID
     * @param comment
     * @param commentId 评论ID
     */
    @Override
    public void deleteUserComment(String articleId, String comment ,String commentId) {
        // Deletion is sent through the read service's comment request, with the fixed argument "2"
        // plus the comment's text and id.
        ApiManager.getReadService().doUserComment(ParamsFactory.doMagazineArticleUserComment(PersonUtil.getCurrentUserId(),articleId,"2",comment,commentId))
                .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse magazineDoCommentResponse) {
                        MagazineDoCommentResponse.Result result = magazineDoCommentResponse.getResult();
                        // Success needs status 100 and a comment status of 1; if either fails the
                        // server's status message is passed on, so for example 100 with comment
                        // status 0 still reports failure.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            if(result.getCommentInfo().getStatus() == 1){
                                mView.deleteCommentSuccess();
                            }else{
                                mView.deleteCommentFailed(result.getStatusInfo().getStatusMessage());
                            }
                        }else{
                            mView.deleteCommentFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        mView.deleteCommentFailed(NetError.getMessage());
                    }
                });
    }

    @Override
    public void deleteChooseComment(List<PersonCommentListResponse.Result.ArticleListItem> articleList) {
        // Each picked item starts its own request, so three picked items give three independent
        // callbacks; an empty list, or one with nothing picked, sends no request and calls the
        // view zero times.
        for(PersonCommentListResponse.Result.ArticleListItem articleListItem : articleList){
            if(articleListItem.isPicked()){
                deleteUserComment(articleListItem.getArticleId(),articleListItem.getContent(),articleListItem.getCommentId());
            }
        }
    }
}
