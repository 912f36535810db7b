/*
 * Pairs a presenter that loads all MagazineClassItem categories and submits the selected class id
 * string with a view told of the full list and of a successful save.
 */
package com.cyrano.zgdlb.person.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;

import java.util.ArrayList;

public interface PersonGeneContract {
    interface View extends BaseView {
        void updateAllGene(ArrayList<MagazineClassItem> list);

        void updateGeneSuccess();
    }

    interface Presenter extends BasePresenter {
        void getMagazineClass();
        void doUserChooseClass(String selectClassId);
    }
}
