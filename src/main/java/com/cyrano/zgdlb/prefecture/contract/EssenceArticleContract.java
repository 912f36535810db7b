/*
 * Pairs a presenter that declares nothing of its own with a view whose single callback receives a
 * list of zone article entries to display.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.EssenceArticleResponse;

import java.util.List;

public interface EssenceArticleContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView{
        void updateEssenceList(List<EssenceArticleResponse.ResultBean.ZoneArticleListBean> zoneArticleListBeen);
    }

}
