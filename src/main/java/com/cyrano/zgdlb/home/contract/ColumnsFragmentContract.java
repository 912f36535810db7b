/*
 * Pairs a view that receives a column's article list with a presenter that fetches that list by
 * item and page ID.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;

import java.util.List;

public interface ColumnsFragmentContract {

  interface View extends BaseView {

    void showView(List<NewspaperArticleListBean> mList);
  }

  interface Presenter extends BasePresenter {

    void getColumnsNewsInfo(String itemID, String pageID);
  }
}
