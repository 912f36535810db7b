/*
 * Loads the chapter list of one audio item for the play screen. getAudioListByItemId builds
 * parameters from the item id and runs the request through ThreadScheduler. It calls
 * updateAudioChapterListAdapter only when the status code is 100, so any other code leaves the
 * view as it was.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.AudioChapterListResponse;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.read.contract.AudioPlayActivityContract;

import java.util.List;

public class AudioPlayActivityPresenter implements AudioPlayActivityContract.Presenter {

    private AudioPlayActivityContract.View mView;

    public AudioPlayActivityPresenter(AudioPlayActivityContract.View view) {
        this.mView = view;
    }

    public void getAudioListByItemId(String itemId) {
        ApiManager.getReadService().getAudioChapter(ParamsFactory.getAudioChapterListNoPageLimit(itemId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AudioChapterListResponse>() {
                    @Override
                    public void onNext(AudioChapterListResponse audioChapterListResponse) {
                        // Only status 100 reaches the view. The chapter list is handed over as
                        // received, even when it is empty.
                        if (audioChapterListResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<AudioChapterListItem> audioChapterList = audioChapterListResponse.getResult().getAudioChapterList();
                            // 作为列表更新
                            mView.updateAudioChapterListAdapter(audioChapterList);
                        }
                    }
                });
    }
}
