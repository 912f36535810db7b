/*
 * Declares a view that receives AppAdListItem entries for a banner, and a presenter with no
 * methods beyond BasePresenter.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.AppAdListItem;

import java.util.List;

public interface BannerFragmentContract {

    interface View extends BaseView {

        void updateAdList(List<AppAdListItem> appAdListItems);
    }

    interface Presenter extends BasePresenter {

    }
}
