/*
 * Declares the view callbacks for an article reading screen. They cover the outcomes of collect,
 * comment and support actions, paging of the comment list through clearList, loadMoreComplete,
 * loadMoreEnd and updateCommentList with its PageInfo, and three separate updates for the article
 * body. Which update is used depends on whether the article arrives as a dynamic, company or
 * newspaper article. The presenter declares nothing beyond BasePresenter.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleInfo;
import com.cyrano.zgdlb.bean.prefecture.CompanyReadResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureReadResponse;
import com.cyrano.zgdlb.bean.read.info.CommentListItem;

import java.util.List;

public interface FinalReadContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView{
        void collectSuccess(String message);
        void collectFailed();


        void commentSuccess(String message);
        void commentFailed(String errorMessage);

        void supportSuccess();
        void clearList();
        void loadMoreComplete();
        void loadMoreEnd();
        void updateCommentList(List<CommentListItem> commentList, PageInfo pageInfo);
        void updateWebViewDynamic(PrefectureReadResponse.ResultBean.NewspaperNewsArticleInfoBean articleInfo);
        void updateWebViewCompany(CompanyReadResponse.ResultBean.ArticleInfoBean articleInfo);
        void updateWebViewNewspaper(NewspaperArticleInfo articleInfo);
    }

}
