/*
 * Declares a view that is told when an update succeeded and that receives the full ArrayList of
 * ClassItem entries; the presenter adds nothing.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.ClassItem;

import java.util.ArrayList;

public interface GeneContract {

    interface View extends BaseView {

        void updateGeneSuccess();

        void updateAllGene(ArrayList<ClassItem> classItems);

    }

    interface Presenter extends BasePresenter {

    }
}
