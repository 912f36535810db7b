/*
 * Declares the presenter and view roles for a paged list of newspaper entries. The view either
 * replaces its list or appends with an isAddMore flag, and it is told of a failed load along with
 * whether that load was a load-more.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.DiscussResponse;

import java.util.List;

public interface DiscussContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView{
        void addListAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> newspaperListBeen, boolean isAddMore);
        void updateListAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> newspaperListBeen);
        void failListAdapter(boolean isAddMore);
    }

}
