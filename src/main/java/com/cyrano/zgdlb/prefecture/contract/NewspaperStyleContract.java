/*
 * Declares the presenter and view roles for paging newspaper title entries. The request takes an
 * article id, an offset and an isLoaderMore flag. The view replaces or appends its list, or is
 * told that a load failed and whether it was a load-more.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;

import java.util.List;

public interface NewspaperStyleContract {

    interface Presenter extends BasePresenter{
        void getNewspaperStyleList(int articleId, int offset, boolean isLoaderMore);
    }

    interface View extends BaseView{
        void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBean, boolean isAddMore);
        void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBean);
        void failListAdapter(boolean isAddMore);
    }

}
