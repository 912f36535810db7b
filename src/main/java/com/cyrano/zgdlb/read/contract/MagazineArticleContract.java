/*
 * Declares the view callbacks for an article screen: the article details, pages of comments with
 * their PageInfo, success or failure of posting a comment and of collecting, support success, and
 * calls that clear the list and end a load-more. The presenter adds no methods to BasePresenter.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleInfo;

import java.util.List;

public interface MagazineArticleContract {

    interface View extends BaseView {

        void updateArticleInfo(MagazineArticleInfo magazineArticleInfo);

        void updateCommentList(List<CommentListItem> commentListItems,
                               PageInfo pageInfo);

        void commentSuccess(String message);

        void commentFailed(String message);

        void clearList();

        void loadMoreComplete();

        void loadMoreEnd();

        void collectSuccess(String message);

        void collectFailed();

        void supportSuccess();
    }

    interface Presenter extends BasePresenter {

    }
}
