/*
 * Drives a magazine article screen: loading the article, liking it, collecting it, paging its
 * comments, and posting comments or replies. Each method sends one request through the read
 * service, with parameters from ParamsFactory, several of them carrying the current user id from
 * PersonUtil. Each method reports back through mView only when the status code is 100, except
 * doUserComment, which also reports a failed status. The action type given to the collection and
 * comment calls is passed back to the view unchanged, so the view can tell which action finished.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineArticleResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;
import com.cyrano.zgdlb.read.contract.MagazineArticleContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class MagazineArticlePresenter implements MagazineArticleContract.Presenter {

    private MagazineArticleContract.View mView;

    public MagazineArticlePresenter(MagazineArticleContract.View view) {
        mView = view;
    }

    public void getMagazineItemArticleInfo(String articleId) {
        ApiManager.getReadService().getMagazineItemArticleInfo(ParamsFactory.getMagazineArticlesReadParamInfoApi(articleId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineArticleResponse>() {
                    @Override
                    public void onNext(MagazineArticleResponse magazineArticleResponse) {
                        MagazineArticleResponse.Result result = magazineArticleResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // 通知updateUI

                            MagazineArticleInfo magazineArticleInfo = result.getMagazineArticleInfo();
                            // The article info goes to updateArticleInfo as received. Any status
                            // other than 100 leaves the screen as it was.
                            mView.updateArticleInfo(magazineArticleInfo);
                        }
                    }
                });

    }

    public void doMagazineArticleSupport(String articleId) {
        // Sends the current user id, the article id and the fixed value "5" to the support
        // endpoint.
        ApiManager.getReadService().doMagazineArticleSupport(ParamsFactory.getArticleReadSupport(PersonUtil.getCurrentUserId(), articleId, "5"))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<SupportResponse>() {
                    @Override
                    public void onNext(SupportResponse supportResponse) {
                        SupportResponse.Result supportResult = supportResponse.getResult();
                        if (supportResult.getStatusInfo().getStatusCode() == 100) {
                            // Success depends on the returned article's support status as well as
                            // the status code. A status-100 reply whose support status is not 1
                            // calls nothing on the view.
                            if (supportResult.getArticleInfo().getSupportStatus() == 1) {
                                mView.supportSuccess();
                            }
                        }

                    }
                });
    }

    /**
     * actionType is final so the anonymous subscriber can hand it back to collectSuccess
     * unchanged.
     */
    public void doMagazineArticleCollection(String articleId, final String actionType) {
        ApiManager.getReadService().doMagazineArticleCollect(ParamsFactory.getMagazineArticleCollect(PersonUtil.getCurrentUserId(), articleId, actionType))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse audioResourceResponse) {
                        CollectionResponse.Result result = audioResourceResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // A status-100 reply with collect status 1 means success, and any
                            // other collect status calls collectFailed. A non-100 status calls
                            // neither.
                            if (result.getCollectInfo().getStatus() == 1) {
                                // 收藏成功，请注意取值机制
                                mView.collectSuccess(actionType);
                            } else {
                                mView.collectFailed();
                            }
                        }
                    }
                });
    }

    /**
     * Requests one page of comments. The callback decides whether to clear the list from the page
     * info the server returns, not from currentPage.
     */
    public void getMagazineArticleCommentList(String articleId, int currentPage) {
        ApiManager.getReadService().getMagazineArticleCommentList(ParamsFactory.getMagazineArticleCommentList(articleId, currentPage))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineCommentResponse>() {
                    @Override
                    public void onNext(MagazineCommentResponse magazineCommentResponse) {
                        // Only this method checks for a null view, response or result before
                        // reading the status code.
                        if (mView != null && magazineCommentResponse != null && magazineCommentResponse.getResult() != null) {
                            MagazineCommentResponse.Result result = magazineCommentResponse.getResult();
                            if (result.getStatusInfo().getStatusCode() == 100) {
                                //加无更多数据判断
                                if (result.getPageInfo() != null) {
                                    // A reply for page 1 calls clearList before updateCommentList.
                                    // Replies for later pages go straight to updateCommentList.
                                    if (1 == result.getPageInfo().getCurrentPageNum()) {
                                        mView.clearList();
                                    }
                                    if (result.getPageInfo().getCurrentPageNum() < result.getPageInfo().getTotalPageNum()) {
                                        mView.loadMoreEnd();
                                    } else {
                                        mView.loadMoreComplete();
                                    }
                                }


                                // The list and page info are passed on even when the reply had no
                                // page info, so updateCommentList can receive a null page info.
                                List<CommentListItem> list = result.getCommentList();
                                PageInfo pageInfo = result.getPageInfo();
                                mView.updateCommentList(list, pageInfo);
                            }
                        }
                    }
                });
    }

    public void doUserComment(String articleId, final String actionType, String parentId, String replyId) {
        // parentId and replyId go into the parameters unchanged, alongside the current user id,
        // the article id and actionType.
        ApiManager.getReadService().doUserComment(ParamsFactory.doMagazineArticleUserComment(PersonUtil.getCurrentUserId(), articleId, actionType, parentId, replyId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse commentResponse) {
                        MagazineDoCommentResponse.Result result = commentResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // Two cases end in commentFailed: a status other than 100, or a
                            // status-100 reply whose comment status is not 1. Both carry
                            // actionType back, as commentSuccess does.
                            if (result.getCommentInfo().getStatus() == 1) {
                                // 提交成功
                                mView.commentSuccess(actionType);
                            } else {
                                mView.commentFailed(actionType);
                            }
                        } else {
                            mView.commentFailed(actionType);
                        }
                    }
                });
    }
}
