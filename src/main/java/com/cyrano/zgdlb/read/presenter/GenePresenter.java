/*
 * Loads the magazine and audio class lists for the interest picker and submits the user's choice.
 * getMagazineClass and getAudioClass each turn server items into ClassItem objects, tagging
 * magazine classes with type 0 and audio classes with type 1. Both deliver through the same
 * updateAllGene callback, so that type field is what separates the two kinds. doUserChooseClass
 * posts both selections for the current user. On a status-100 reply it clears the first-show
 * picker flag and stores both selections in local preferences, then calls updateGeneSuccess.
 */
package com.cyrano.zgdlb.read.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.AudioClassResponse;
import com.cyrano.zgdlb.bean.read.MagazineClassResponse;
import com.cyrano.zgdlb.bean.read.PostResponse;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.ClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.read.contract.GeneContract;
import com.cyrano.zgdlb.utils.GeneSharedPreferences;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class GenePresenter implements GeneContract.Presenter {

    private GeneContract.View mView;

    public GenePresenter(GeneContract.View view) {
        this.mView = view;
    }

    public void getMagazineClass() {
        ApiManager.getReadService().getMagazineClass(ParamsFactory.getMagazineClass())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineClassResponse>() {
                    @Override
                    public void onNext(MagazineClassResponse magazineClassResponse) {
                        if (magazineClassResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            // The list is walked directly, so an empty server list still leads to
                            // an updateAllGene call with an empty list.
                            List<MagazineClassItem> magazineClassItemList = magazineClassResponse.getResult().getClassX();
                            //此处直接更新，不做本地判断
                            ArrayList<ClassItem> finalList = new ArrayList<>();
                            for (MagazineClassItem magazineClassItem : magazineClassItemList) {
                                // 跳过分类 "60"
                                if (!"60".equals(magazineClassItem.getClassId()))
                                    finalList.add(new ClassItem(0, magazineClassItem.getClassId(), magazineClassItem.getClassName()));
                            }
                            mView.updateAllGene(finalList);
                        }
                    }
                });
    }



    public void getAudioClass() {
        ApiManager.getReadService().getAudioClass(ParamsFactory.getListenClassList())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AudioClassResponse>() {
                    @Override
                    public void onNext(AudioClassResponse audioClassResponse) {
                        AudioClassResponse.Result result = audioClassResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<AudioClassItem> audioClassItemList = result.getClassX();
                            ArrayList<ClassItem> finalList = new ArrayList<>();
                            // The size check only guards the loop. updateAllGene is still called
                            // with an empty list when the server returns no classes.
                            if (audioClassItemList.size() > 0) {
                                for (int i = 0; i < audioClassItemList.size(); i++) {
                                    // 不显示重磅推荐
                                    if (!"重磅推荐".equals(audioClassItemList.get(i).getClassName()))
                                        finalList.add(new ClassItem(1, audioClassItemList.get(i).getClassId(), audioClassItemList.get(i).getClassName()));
                                }
                            }
                            mView.updateAllGene(finalList);
                        }
                    }
                });
    }

    public void doUserChooseClass(final String selectedMagazineClass, final String selectedAudioClass) {
        // Logs, at error level, the same request parameters that the next line builds again for
        // the actual request.
        LogUtils.e(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(), selectedMagazineClass, selectedAudioClass));
        ApiManager.getReadService().getMagazineChooseClass(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(), selectedMagazineClass, selectedAudioClass))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        // Only a status-100 reply writes anything locally. Any other status leaves
                        // both preferences and the view untouched.
                        if (postResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            // 成功直接存本地
                            SettingsSharedPreferences settingSp = new SettingsSharedPreferences(App.getContext());
                            // The picker's first-show flag is cleared only after the server
                            // accepts the choice, not when the request is sent.
                            settingSp.setIsFirstShowMagazinePicker(false);
                            GeneSharedPreferences geneSharedPreferences = new GeneSharedPreferences(App.getContext());
                            // Both selection strings are stored exactly as they were passed in and
                            // sent, with no parsing or validation here.
                            geneSharedPreferences.saveSelectedMagazineClass(selectedMagazineClass);
                            geneSharedPreferences.saveSelectedAudioClass(selectedAudioClass);
                            // The view hears of success only after both preference objects have
                            // been written.
                            mView.updateGeneSuccess();
                        }
                    }
                });
    }
}
