/*
 * Loads a newspaper article's details and its comment pages, and sends like, collect and comment
 * actions, reporting each outcome to the view. Every method builds its request through
 * ParamsFactory, runs it through ThreadScheduler and reacts in onNext. The only state is the view
 * reference. Most methods act only on status code 100. The comment list also drives the view's
 * paging calls whenever page info is present, and comment posting reports failure for any
 * non-success reply.
 */
package com.cyrano.zgdlb.home.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.home.contract.NewspaperArticleContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

/**
 * 描述：报纸文章
 */
public class NewspaperArticlePresenter implements NewspaperArticleContract.Presenter {

    private NewspaperArticleContract.View mView;

    public NewspaperArticlePresenter(NewspaperArticleContract.View view) {
        mView = view;
    }

    /**
     * 获取文章具体信息
     *
     * @param newsId 文章id
     */
    public void getNewspaperItemArticleInfo(String newsId) {
        // The detail request carries only the article id, not the current user id.
        ApiManager.getHomeService().getNewspaperItemArticleInfo(ParamsFactory.getNewsDetailsParamApi(newsId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<NewsPaperArticleResponse>() {
                    @Override
                    public void onNext(NewsPaperArticleResponse newsPaperArticleResponse) {
                        NewsPaperArticleResponse.ResultBean result = newsPaperArticleResponse.getResult();
                        // A non-100 status produces no callback.
                        if (result.getStatus_info().getStatusCode() == 100) {
                            NewspaperArticleInfo newspaper_article_info = result.getNewspaper_article_info();
                            mView.updateArticleInfo(newspaper_article_info);
                        }
                    }
                });
    }

    public void doNewspaperArticleSupport(String articleId) {
        ApiManager.getHomeService().doNewspaperArticleSupport(
                ParamsFactory.getArticleReadSupport(PersonUtil.getCurrentUserId(), articleId, "1"))
                .compose(new ThreadScheduler<SupportResponse>())
                .subscribe(new AdoreSubscriber<SupportResponse>() {
                    @Override
                    public void onNext(SupportResponse supportResponse) {
                        SupportResponse.Result result = supportResponse.getResult();
                        // Success needs both status 100 and a support status of 1; in every other
                        // case the view gets no callback at all.
                        if (result.getStatusInfo().getStatusCode() == 100 && result.getArticleInfo().getSupportStatus() == 1) {
                            mView.supportSuccess();
                        }
                    }
                });
    }

    public void doNewspaperArticleCollection(String articleId, final String actionType) {
        // actionType is both sent to the server and echoed to collectSuccess, so the view learns
        // which action succeeded.
        ApiManager.getHomeService().doNewspaperArticleCollect(ParamsFactory.getNewspaperArticleCollect(PersonUtil.getCurrentUserId(), articleId, actionType))
                .compose(new ThreadScheduler<CollectionResponse>())
                .subscribe(new AdoreSubscriber<CollectionResponse>() {
                    @Override
                    public void onNext(CollectionResponse collectionResponse) {
                        CollectionResponse.Result result = collectionResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // With status 100 but a collect status other than 1 the view gets
                            // collectFailed; a non-100 status gives no callback.
                            if (result.getCollectInfo().getStatus() == 1) {
                                //收藏成功
                                mView.collectSuccess(actionType);
                            } else {
                                mView.collectFailed();
                            }
                        }
                    }
                });
    }

    /**
     * index is passed straight through as the page number requested.
     */
    public void getNewspaperArticleCommentList(String articleId, int index) {
        ApiManager.getHomeService().getNewspaperArticleCommentList(ParamsFactory.getNewspaperArticleCommentList(articleId, index))
                .compose(new ThreadScheduler<MagazineCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineCommentResponse>() {
                    @Override
                    public void onNext(MagazineCommentResponse data) {
                        // Guards against a detached view or an empty reply before any field is
                        // read.
                        if (mView == null || data == null || data.getResult() == null) {
                            return;
                        }

                        if (data.getResult().getPageInfo() != null) {
                            // Page 1 clears the view's list first, so reloading page 1 replaces
                            // the comments instead of appending to them.
                            if (1 == data.getResult().getPageInfo().getCurrentPageNum()) {
                                mView.clearList();
                            }
                            // Chooses the paging callback by comparing pages. Page 1 of 3 calls
                            // loadMoreEnd, and page 3 of 3 calls loadMoreComplete.
                            if (data.getResult().getPageInfo().getCurrentPageNum() < data.getResult().getPageInfo().getTotalPageNum()) {
                                mView.loadMoreEnd();
                            } else {
                                mView.loadMoreComplete();
                            }
                        }

                        MagazineCommentResponse.Result result = data.getResult();
                        // The paging calls above run regardless of status; only the comment data
                        // itself waits for status 100.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<CommentListItem> commentList = result.getCommentList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateCommentList(commentList, pageInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left entirely to the base subscriber; the view gets no paging
                        // or list callback.
                        super.onError(e);
                    }
                });
    }

    /**
     * commentId and content are passed through unchanged alongside actionType and the current user
     * id.
     */
    public void doUserComment(String articleId, final String actionType, String content, String commentId) {
        ApiManager.getHomeService().doUserComment(ParamsFactory.doNewspaperArticleUserComment(
                PersonUtil.getCurrentUserId(), articleId, actionType, content, commentId))
                .compose(new ThreadScheduler<MagazineDoCommentResponse>())
                .subscribe(new AdoreSubscriber<MagazineDoCommentResponse>() {
                    @Override
                    public void onNext(MagazineDoCommentResponse data) {
                        MagazineDoCommentResponse.Result result = data.getResult();
                        // Unlike collection, a non-100 status also calls commentFailed. So the
                        // view hears back on every reply that arrives, with actionType telling it
                        // which action the reply concerns.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            if (result.getCommentInfo().getStatus() == 1) {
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
