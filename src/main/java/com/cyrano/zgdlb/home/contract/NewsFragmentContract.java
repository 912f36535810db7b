/*
 * Pairs a news list view, which receives article lists or a no-more notice, with a presenter
 * offering first-page and load-more requests, each in a plain and an all form, keyed by item and
 * page IDs.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;

import java.util.List;

public interface NewsFragmentContract {

  interface View extends BaseView {

    void updateNewsInfo(List<NewspaperArticleListBean> list);

    void toastNoMore();
  }

  interface Presenter extends BasePresenter {

    void getNewsInfo(String itemID, String pageID);

    void getNewsInfoMore(String itemID, String pageID);

    void getAllNewsInfo(String itemID, String pageID);

    void getAllNewsInfoMore(String itemID, String pageID);
  }
}
