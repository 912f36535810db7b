/*
 * Declares a presenter whose single trigger is showPrefecture, and a view that refreshes its
 * RecyclerView with a list of class entries.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.PrefectureGridResponse;

import java.util.List;

public interface PrefectureGridContract {

    interface Presenter extends BasePresenter{
        void showPrefecture();
    }

    interface View extends BaseView{

        void updateRecycleView(List<PrefectureGridResponse.ResultBean.ClassBean> classBeen);
    }

}
