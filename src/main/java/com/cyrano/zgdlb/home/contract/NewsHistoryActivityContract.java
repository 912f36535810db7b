/*
 * Defines a history list whose view receives history items and whose presenter loads a first batch
 * and then more, both without arguments.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.HistoryItemListBean;

import java.util.List;

public interface NewsHistoryActivityContract {

  interface View extends BaseView {

    void updataAdapter(List<HistoryItemListBean> list);
  }

  interface Presenter extends BasePresenter {

    void getDataForHistoryNew();

    void getDataForHistoryNewMore();
  }
}
