/*
 * Splits the home screen into a view that is fed grouped content, ad beans and a time string, and
 * a presenter with separate requests for daily data and home data.
 */
package com.cyrano.zgdlb.home.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.home.info.AppAdListBean;
import com.cyrano.zgdlb.bean.home.info.FatherBean;

import java.util.List;

public interface HomeFragmentContract {

  interface View extends BaseView {

    void updateAdpter(List<FatherBean> mList);

    void updateHomeAd(List<AppAdListBean> appAdListBeans);

    void updateTime(String time);
  }

  interface Presenter extends BasePresenter {

    void getDayData();

    void getHomeData();
  }
}
