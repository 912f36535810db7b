/*
 * Declares a presenter that fetches history for one magazine id and a view that receives the
 * result as MagazineHistoryListItem entries.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.MagazineHistoryListItem;

import java.util.List;

public interface MagazineHistoryActivityContract {

    interface View extends BaseView {

        void updateHistoryItemListItem(List<MagazineHistoryListItem> magazineHistoryListItems);
    }

    interface Presenter extends BasePresenter {

        void getMagazineHistory(String magazineId);
    }
}
