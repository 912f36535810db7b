/*
 * Presenter for the read home fragment's class pickers: it loads the magazine and audio class
 * lists for the view's pickers and submits the user's chosen classes. Both class loads hide the
 * view's loading indicator on any response or error. The magazine load drops the "五星名刊" class from
 * the picker list and saves that entry to the local database instead. Submitting a choice records
 * it in SharedPreferences or in the member info, and resets the "first show picker" flag according
 * to the server's status.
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
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.read.contract.NewReadFragmentContract;
import com.cyrano.zgdlb.utils.GeneSharedPreferences;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewReadFragmentPresenter implements NewReadFragmentContract.Presenter {

    private static final int TOTAL_CLASS_NUM = 4;

    private int magazineCount = 0;
    private int audioCount = 0;

    private List<String> magazineClassNames = new ArrayList<>();
    private List<String> audioClassNames = new ArrayList<>();

    private int magazineClassSize = 0;
    private int audioClassSize = 0;

    private final NewReadFragmentContract.View view;
    private HashMap<String, List<MagazineListItem>> magazineMap;
    private HashMap<String, List<AudioListItem>> audioMap;

    // 期刊分类数据源
    private List<MagazineClassItem> mTotalMagazineClassItems;
    private List<MagazineClassItem> mDefaultClassItems;


    public NewReadFragmentPresenter(NewReadFragmentContract.View view) {
        this.view = view;
        magazineMap = new HashMap<>();
        audioMap = new HashMap<>();

        mTotalMagazineClassItems = new ArrayList<>();
        mDefaultClassItems = new ArrayList<>(3);
    }


    /**
     * 获取电子杂志的分类列表
     */
    @Override
    public void getMagazineClass() {
        // 请求接口
        ApiManager.getReadService()
                .getMagazineClass(ParamsFactory.getMagazineClass())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineClassResponse>() {
                    @Override
                    public void onNext(MagazineClassResponse response) {

                        // 隐藏进度框
                        view.hideLoading();

                        // 加载期刊分类数据
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<MagazineClassItem> classList = response.getResult().getClassX();

                            if (classList.size() > 0) {
                                // Cleared first so repeated loads replace the list instead of
                                // appending duplicates.
                                mTotalMagazineClassItems.clear();
                                for (MagazineClassItem item : classList){
                                    // The "五星名刊" class is saved to the local table and skipped, so
                                    // a response with 6 classes, one of them this class, gives the
                                    // picker 5.
                                    if("五星名刊".equals(item.getClassName())){
                                        GreenDaoManager.getInstance().getSession().getMagazineClassItemDao().save(item);
                                        continue;
                                    }
                                    mTotalMagazineClassItems.add(item);
                                }
                                // Reached only when the server returned at least one class. If the
                                // only class was the skipped one, the picker receives an empty
                                // list.
                                view.setMagazinePickerData(mTotalMagazineClassItems);
                            }
                        }
                    }

                    // Overrides onError without calling super, so the only reaction to a failure
                    // is hiding the loading indicator.
                    @Override
                    public void onError(Throwable e) {
                        // 隐藏进度框
                        view.hideLoading();
                    }
                });

    }


    @Override
    public void doUserChooseClass(String magazineClassId, String audioClassId) {
        // Logs the combined parameters; the request below builds them again and sends magazine and
        // audio class ids together.
        LogUtils.e(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(),
                magazineClassId, audioClassId));
        ApiManager.getReadService()
                .getMagazineChooseClass(ParamsFactory.getMagazineAndAudioChooseClass(PersonUtil.getCurrentUserId(),
                        magazineClassId, audioClassId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {
                        // 提交成功
                        if (postResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            // On success the picker is marked as already shown, both class ids are
                            // stored in GeneSharedPreferences, and the view is told to continue.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            new GeneSharedPreferences(App.getContext()).saveSelectedMagazineClass(magazineClassId);
                            new GeneSharedPreferences(App.getContext()).saveSelectedAudioClass(audioClassId);
                            view.saveUserChooseClassAfter();

                        } else {
                            // Any non-100 status re-arms the picker so it shows again; network
                            // errors change no flag.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                        }

                    }
                });
    }


    /**
     * 获取听刊分类列表
     */
    public void getAudioClass() {
        // 请求接口
        ApiManager.getReadService()
                .getAudioClass(ParamsFactory.getListenClassList())
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<AudioClassResponse>() {
                    @Override
                    public void onNext(AudioClassResponse response) {

                        // 隐藏进度框
                        view.hideLoading();

                        AudioClassResponse.Result result = response.getResult();

                        // 加载听刊分类数据
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<AudioClassItem> classList = result.getClassX();

                            if (classList.size() > 0) {
                                // The audio list goes to the view as received, with no filtering,
                                // unlike the magazine classes.
                                view.setAudioPickerData(classList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 隐藏进度框
                        view.hideLoading();
                    }
                });
    }

    /**
     * 用户选择期刊分类
     */
    public void doUserChooseClass(String classString) {
        // Single-string overload that submits only the magazine class choice; its success path
        // updates member info rather than SharedPreferences class ids and does not notify the
        // view.
        LogUtils.e(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(), classString));

        ApiManager.getReadService()
                .getMagazineChooseClass(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(), classString))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {

                        // 提交成功
                        if (postResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            // 标记以选择
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            // 设置用户分类
                            PersonUtil.getMemberInfo().setUserChooseClass(classString);
                        } else {
                            // A failed status sets the flag back so the picker is offered again.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                        }

                    }
                });
    }

}
