/*
 * Declares the presenter and view roles for a paged list of newspaper title entries. The view
 * replaces its list, appends more with an isAddMore flag, or is told that a load failed and
 * whether it was a load-more.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;

import java.util.List;

public interface DynamicChildContract {

    interface Presenter extends BasePresenter{
    }

    interface View extends BaseView{
        void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newsTitleResponses,boolean isAddMore);
        void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newsTitleResponses);
        void failListAdapter(boolean isAddMore);
    }

}
