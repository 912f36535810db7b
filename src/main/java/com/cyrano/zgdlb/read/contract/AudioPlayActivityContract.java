/*
 * Lets a presenter hand the play screen its AudioChapterListItem entries through
 * updateAudioChapterListAdapter; the presenter side declares no methods of its own.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;

import java.util.List;

public interface AudioPlayActivityContract {

    interface View extends BaseView {

        void updateAudioChapterListAdapter(List<AudioChapterListItem>
                                                   audioChapterListItems);

    }

    interface Presenter extends BasePresenter {

    }
}
