/*
 * Loads one page of audio resources for a chosen audio class tab and hands it to the view. The
 * request goes through the read service from ApiManager, with parameters built by ParamsFactory,
 * and is composed with ThreadScheduler before subscribing. The subscriber sends a status-100
 * result to updateAudioAdapter. Any other status, or any request error, goes to loadDataFailed.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.AudioResourceResponse;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.read.contract.AudioClassFragmentContract;

import java.util.List;

public class AudioClassFragmentPresenter implements AudioClassFragmentContract.Presenter {

    private AudioClassFragmentContract.View mView;

    public AudioClassFragmentPresenter(AudioClassFragmentContract.View view) {
        mView = view;
    }

    @Override
    public void getAudioClassResource(AudioClassItem tabInfo, int currentPage) {
        // The page size is fixed at 16 here and is sent along with the tab's class id and the
        // caller's page number.
        ApiManager.getReadService().getAudioClassResource(ParamsFactory.getListenClassItemList(tabInfo.getClassId(), currentPage, 16))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AudioResourceResponse>() {
                    @Override
                    public void onNext(AudioResourceResponse audioResourceResponse) {
                        AudioResourceResponse.Result result = audioResourceResponse.getResult();
                        // Only status code 100 updates the adapter. The list and page info are
                        // passed on as received, so the view decides how to show an empty page.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // 获取更新
                            PageInfo pageInfo = result.getPageInfo();
                            List<AudioListItem> audioList = result.getAudioList();
                            mView.updateAudioAdapter(audioList, pageInfo);
                        } else {
                            mView.loadDataFailed();
                            // 返回码不正确
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Request errors end in the same loadDataFailed call as a bad status code,
                        // so the view cannot tell the two apart.
                        mView.loadDataFailed();
                    }
                });
    }
}
