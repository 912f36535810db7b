/*
 * Declares the view and presenter pair for a paged list of audio items in one AudioClassItem: the
 * presenter fetches with a request type, and the view receives either a page of items with its
 * PageInfo or a failure notice.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;

import java.util.List;

public interface AudioClassFragmentContract {

    interface View extends BaseView {

        void loadDataFailed();

        void updateAudioAdapter(List<AudioListItem> audioListItems,
                                PageInfo pageInfo);
    }

    interface Presenter extends BasePresenter {

        void getAudioClassResource(AudioClassItem audioClassItem,
                                   final int requestType);
    }
}
