/*
 * Declares a view that receives magazine class results for its tabs, the same list type
 * MagazineMoreAdapter.setAllClassItem accepts.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.ReadResponse;

import java.util.List;

public interface MagazineMoreActivityContract {

    interface View extends BaseView {

        void updateTabs(List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResultList);

    }

    interface Presenter extends BasePresenter {

    }
}
