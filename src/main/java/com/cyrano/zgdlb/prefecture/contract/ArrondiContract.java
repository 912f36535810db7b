/*
 * Declares the presenter and view roles for a paged list of zone entries. The view can replace its
 * list, append a page along with a flag saying whether the data came back empty, or report a
 * failed load.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;

import java.util.List;

public interface ArrondiContract {

    interface Presenter extends BasePresenter{
    }

    interface View extends BaseView{
        void updateListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> zoneListBeen);
        void addListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> zoneListBeen,boolean isDataEmpty);
        void failListAdapter(boolean isAddMore);
    }

}
