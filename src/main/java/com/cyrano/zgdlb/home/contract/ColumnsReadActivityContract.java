/*
 * Links a column reader view, which takes a list of page beans, to a presenter that loads columns
 * either for one item ID or as the newest set.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;

import java.util.List;

public interface ColumnsReadActivityContract {

  interface View extends BaseView {

    void updateColumnsInfo(List<PageListInfoBean> pageListInfoBeanList);
  }

  interface Presenter extends BasePresenter {

    void getColumnsInfo(String itemId);

    void getNewColumnsInfo();
  }
}
