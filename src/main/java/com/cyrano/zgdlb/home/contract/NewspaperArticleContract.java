/*
 * Spells out what a single article screen must handle: article details, a paged comment list with
 * load-more completion and end signals, results of commenting, supporting and collecting, a
 * progress indicator, and clearing the list. The presenter adds nothing beyond its base.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;

import java.util.List;

public interface NewspaperArticleContract {

  interface View extends BaseView {

    void updateArticleInfo(NewspaperArticleInfo newspaperArticleInfo);

    void updateCommentList(List<CommentListItem> listItems, PageInfo pageInfo);

    void loadMoreComplete();

    void loadMoreEnd();

    void commentSuccess(String message);

    void commentFailed(String message);

    void supportSuccess();

    void collectSuccess(String message);

    void collectFailed();

    void showProgress();

    void hideProgress();

    void clearList();
  }

  interface Presenter extends BasePresenter {

  }
}
