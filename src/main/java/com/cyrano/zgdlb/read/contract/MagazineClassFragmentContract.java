/*
 * Declares a view that receives a page of MagazineListItem entries with its PageInfo, or a failure
 * notice; the presenter declares no methods of its own.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import java.util.List;

public interface MagazineClassFragmentContract {

    interface View extends BaseView {

        void loadDataFailed();

        void updateMagazineAdapter(List<MagazineListItem> magazineListItems,
                                   PageInfo pageInfo);
    }

    interface Presenter extends BasePresenter {

    }
}
