/*
 * Loads the magazine classes a user can subscribe to and records the user's chosen classes.
 * getMagazineClass filters the server's list into a list held by the presenter and gives that list
 * to the view, and doUserChooseClass sends the selection and, on status 100, clears a stored
 * first-show flag before telling the view it succeeded.
 */
package com.cyrano.zgdlb.person.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.MagazineClassResponse;
import com.cyrano.zgdlb.bean.read.PostResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.person.contract.PersonGeneContract;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PersonGenePresenter implements PersonGeneContract.Presenter {

    private PersonGeneContract.View mView;
    /**
     * Created once in the constructor and only appended to by getMagazineClass, so the view
     * receives this same list instance each time.
     */
    private ArrayList<MagazineClassItem> mTotalMagazineClassItems ;


    public PersonGenePresenter(PersonGeneContract.View view) {
        this.mView = view;
        mTotalMagazineClassItems = new ArrayList<MagazineClassItem>();
    }

    /**
     * 获取所有基因的信息
     */
    @Override
    public void getMagazineClass() {
        ApiManager.getReadService().getMagazineClass(ParamsFactory.getMagazineClass())
        .compose(new ThreadScheduler<MagazineClassResponse>())
                .subscribe(new AdoreSubscriber<MagazineClassResponse>() {
                    @Override
                    public void onNext(MagazineClassResponse magazineClassResponse) {
                        if (magazineClassResponse.getResult().getStatusInfo().getStatusCode() == 100){
                            List<MagazineClassItem> classX = magazineClassResponse.getResult().getClassX();
                            // An empty class list, like any status other than 100, leaves the view
                            // without an update.
                            if (classX.size() > 0){
                                for (MagazineClassItem magazineClassItem : classX) {
                                    // The literal sits on the left of equals, so a null class name
                                    // compares as unequal and the item is kept; for classes A, the
                                    // excluded name and B, the list gains A and B.
                                    if (!"五星名刊".equals(magazineClassItem.getClassName())){
                                        mTotalMagazineClassItems.add(magazineClassItem);

                                    }
                                }
                                mView.updateAllGene(mTotalMagazineClassItems);
                            }
                        }
                    }
                });

    }

    /**
     * 选择订阅的类别
     * @param selectClassId
     */
    @Override
    public void doUserChooseClass(String selectClassId) {
        // The parameters are built once for logging at error level and again for the request
        // itself.
        LogUtils.e(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(),selectClassId));
        ApiManager.getReadService().getMagazineChooseClass(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(),selectClassId))
                .compose(new ThreadScheduler<PostResponse>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        if (postResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            // The flag is written before updateGeneSuccess, so code reacting to
                            // that callback already reads it as false; non-100 replies change
                            // neither the flag nor the view.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            mView.updateGeneSuccess();
                        }
                    }
                });
    }

}
