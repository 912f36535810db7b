/*
 * Sets out the view side of a magazine list, which receives column details with paging info or a
 * load failure notice; the presenter adds no methods beyond its base.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.MoreMagazineResponse;

import java.util.List;

public interface MoreMagazineContract {
  interface View extends BaseView {
    void updateMagazineAdapter(
        List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> mColumnList,
        PageInfo pageInfo);
    void loadDataFailed();
  }
  interface Presenter extends BasePresenter {

  }
}
