/*
 * Declares the view and presenter for the reading page. The view shows and hides loading, fills
 * the magazine picker, and receives everything for the page in one updateAllData call: a single
 * Column, the magazine and audio class results and the list of Special entries. The presenter adds
 * a call that fetches magazine classes.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.bean.read.info.Special;

import java.util.List;

public interface ReadFragmentContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void updateAllData(ReadResponse.Result.Column columns,
                           List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResultList,
                           List<ReadResponse.Result.AudioClassItemResult> audioClassItemResultList,
                           List<Special> specialList);

        void setMagazinePickerData(List<MagazineClassItem> mMagazineClassItems);
    }

    interface Presenter extends BasePresenter {

        void getMagazineClass();
    }
}
