/*
 * Pairs a presenter that declares nothing of its own with a view whose only callback receives the
 * list of app ad entries to display.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.DynamicAdResponse;

import java.util.List;

public interface BannerPrefectureContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView{
        void updateAdList(List<DynamicAdResponse.ResultBean.AppAdListBean> appAdListBean);
    }

}
