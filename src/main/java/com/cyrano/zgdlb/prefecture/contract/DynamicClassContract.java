/*
 * Declares a presenter whose single trigger is showDynamicClass, and a view that takes a list of
 * news class entries to display.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.DynamicClassResponse;

import java.util.List;

public interface DynamicClassContract {

    interface Presenter extends BasePresenter{
        void showDynamicClass();
    }

    interface View extends BaseView{
        void updateDynamicClass(List<DynamicClassResponse.ResultBean.NewspaperNewsClassBean> newspaperNewsClassBean);
    }

}
