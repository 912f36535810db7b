/*
 * Fetches the list of audio classes and cuts it down to the tabs this screen shows. On a
 * status-100 reply the subscriber keeps only the entries whose class name equals one of three
 * fixed names and passes them to updateTabs. Any other status leaves the view unchanged.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.AudioClassResponse;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.read.contract.AudioMoreActivityContract;

import java.util.ArrayList;
import java.util.List;

public class AudioMoreActivityPresenter implements AudioMoreActivityContract.Presenter {

    private AudioMoreActivityContract.View mView;

    public AudioMoreActivityPresenter(AudioMoreActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void getAudioClass() {
        ApiManager.getReadService().getAudioClass(ParamsFactory.getListenClassList())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AudioClassResponse>() {
                    @Override
                    public void onNext(AudioClassResponse audioClassResponse) {
                        if (audioClassResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<AudioClassItem> classList = audioClassResponse.getResult().getClassX();
                            // An empty class list skips updateTabs entirely, so the view keeps its
                            // current tabs. A non-empty list that contains none of the three names
                            // still calls updateTabs, with an empty list.
                            if (classList.size() > 0) {
                                List<AudioClassItem> finalList = new ArrayList<>();
                                for (int i = 0; i < classList.size(); i++) {
                                    // Matching is exact string equality on the class name. Kept
                                    // items stay in the server's order, not in the order the names
                                    // are written here.
                                    if (classList.get(i).getClassName().equals("人文生活") || classList.get(i).getClassName().equals("名著传记") || classList.get(i).getClassName().equals("青春都市")) {
                                        finalList.add(classList.get(i));
                                    }
                                }
                                mView.updateTabs(finalList);
                            }
                        }
                    }
                });
    }
}
