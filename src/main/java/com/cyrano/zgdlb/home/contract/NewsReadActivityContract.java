/*
 * Ties a newspaper reader view, which is fed a list of page beans, to a presenter that loads
 * either the newest issue or one chosen by issue ID.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;

import java.util.List;

public interface NewsReadActivityContract {

  interface View extends BaseView {

    void updateNewsInfo(List<PageListInfoBean> newspaperPagerList);
  }

  interface Presenter extends BasePresenter {

    void getNewsNewInfo();

    void getNewsInfo(String issueId);
  }
}
