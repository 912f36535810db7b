/*
 * Declares a presenter that fetches audio classes and a view that receives them as the
 * AudioClassItem list for its tabs.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;

import java.util.List;

public interface AudioMoreActivityContract {

    interface View extends BaseView {

        void updateTabs(List<AudioClassItem> items);
    }

    interface Presenter extends BasePresenter {

        void getAudioClass();
    }
}
