/*
 * Declares a view that receives the SpecialInfo of a MagazineSpecialResponse result; the presenter
 * adds no methods beyond BasePresenter.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.MagazineSpecialResponse;

public interface MagazineSpecialActivityContract {

    interface View extends BaseView {

        void updateInfo(MagazineSpecialResponse.Result.SpecialInfo specialInfo);
    }

    interface Presenter extends BasePresenter {

    }
}
