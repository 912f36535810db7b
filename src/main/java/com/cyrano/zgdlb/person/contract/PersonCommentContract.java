/*
 * Pairs a presenter that loads the user's comments by page index and deletes them with a view that
 * receives each page with its PageInfo, the deletion outcome and the loading state.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;

import java.util.List;

public interface PersonCommentContract {
    interface View extends BaseView {
        void updateCommentList(List<PersonCommentListResponse.Result.ArticleListItem> articleList, PageInfo pageInfo);

        void deleteCommentSuccess();

        void deleteCommentFailed(String msg);

        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void getPersonCommentList(int currentPageIndex);
        void deleteUserComment(String articleId, String comment, String commentId);
        /**
         * Takes a whole list of items, whereas deleteUserComment names a single comment by article
         * id, text and comment id.
         */
        void deleteChooseComment(List<PersonCommentListResponse.Result.ArticleListItem> articleList);
    }
}
