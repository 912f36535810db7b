/*
 * Declares a presenter that loads magazine classes and saves the chosen magazine and audio classes
 * passed as strings, and a view that toggles a loading indicator, fills its two pickers and is
 * called back once the choice is saved.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;

import java.util.List;

public interface NewReadFragmentContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void setMagazinePickerData(List<MagazineClassItem> mMagazineClassItems);

        void setAudioPickerData(List<AudioClassItem> mAudioClassItems);

        void saveUserChooseClassAfter();
    }

    interface Presenter extends BasePresenter {

        void getMagazineClass();

        void doUserChooseClass(String magazineClass, String audioClass);
    }
}
