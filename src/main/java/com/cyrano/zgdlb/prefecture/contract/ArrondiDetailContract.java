/*
 * Pairs a presenter that declares nothing of its own with a view whose only callback replaces the
 * displayed list of zone article entries.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;

import java.util.List;

public interface ArrondiDetailContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView{
        void updateListAdapter(List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> zoneArticleListBeen);
    }

}
