/*
 * Presenter for the read fragment: it loads the magazine class picker data, loads the home page's
 * combined data (column, magazine classes, audio classes, specials), and submits the user's
 * magazine class choice. A successful choice submission shows loading and calls getAllData, so the
 * page refreshes right after the choice is saved. getAllData is the only method here that hides
 * the view's loading indicator, on a non-100 status and on errors. The magazine class load filters
 * out and locally saves the "五星名刊" class, as in the other read fragment presenter.
 */
package com.cyrano.zgdlb.read.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.MagazineClassResponse;
import com.cyrano.zgdlb.bean.read.PostResponse;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.bean.read.info.Special;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.read.contract.ReadFragmentContract;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReadFragmentPresenter implements ReadFragmentContract.Presenter {

    private static final int TOTAL_CLASS_NUM = 4;

    private int magazineCount = 0;
    private int audioCount = 0;

    private List<String> magazineClassNames = new ArrayList<>();
    private List<String> audioClassNames = new ArrayList<>();

    private int magazineClassSize = 0;
    private int audioClassSize = 0;

    private final ReadFragmentContract.View view;
    private HashMap<String, List<MagazineListItem>> magazineMap;
    private HashMap<String, List<AudioListItem>> audioMap;

    // 期刊分类数据源
    private List<MagazineClassItem> mTotalMagazineClassItems;
    private List<MagazineClassItem> mDefaultClassItems;


    public ReadFragmentPresenter(ReadFragmentContract.View view) {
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
                    // Unlike getAllData, this callback never calls hideLoading, and errors get
                    // only the base subscriber's handling.
                    @Override
                    public void onNext(MagazineClassResponse response) {

                        // 加载期刊分类数据
                        if (response.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<MagazineClassItem> classList = response.getResult().getClassX();

                            if (classList.size() > 0) {
                                // Clearing before the loop keeps a second successful call from
                                // doubling the list.
                                mTotalMagazineClassItems.clear();
                                for (MagazineClassItem item : classList){
                                    // This class is persisted to the local class table and left
                                    // out of the picker list.
                                    if("五星名刊".equals(item.getClassName())){
                                        GreenDaoManager.getInstance().getSession().getMagazineClassItemDao().save(item);
                                        continue;
                                    }
                                    mTotalMagazineClassItems.add(item);
                                }
                                // Called only when the server returned at least one class, even if
                                // filtering left the list empty.
                                view.setMagazinePickerData(mTotalMagazineClassItems);
                            }
                        }
                    }
                });

    }

    /**
     * 获取全部数据
     */
    public void getAllData() {
        // Logs the request parameters, then builds the same parameters again for the call.
        LogUtils.e(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()));
        ApiManager.getReadService().getMagazineAllData(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<ReadResponse>())
                .subscribe(new AdoreSubscriber<ReadResponse>() {


                    @Override
                    public void onNext(ReadResponse response) {
                        ReadResponse.Result result = response.getResult();

                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // The four sections are passed to the view in one call and are not
                            // checked for null or empty here.
                            ReadResponse.Result.Column column = result.getColumn();
                            List<ReadResponse.Result.AudioClassItemResult> audioClassItemResults
                                    = result.getAudioClassItemResult();
                            List<ReadResponse.Result.MagazineClassItemResult> magazineClassItems
                                    = result.getMagazineClassItemResult();
                            List<Special> special = result.getSpecial();

                            view.updateAllData(column, magazineClassItems, audioClassItemResults, special);
                        } else {
                            // On a non-100 status the view gets no data but has its loading
                            // indicator hidden, so it is not left spinning.
                            view.hideLoading();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base error handling and then hides loading, matching the
                        // non-100 branch.
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * 用户选择期刊分类
     */
    public void doUserChooseClass(String classString) {
        // Logs the submitted class string before sending it for the current user.
        LogUtils.e(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(), classString));
        ApiManager.getReadService()
                .getMagazineChooseClass(ParamsFactory.getMagazineChooseClass(PersonUtil.getCurrentUserId(), classString))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<PostResponse>() {
                    @Override
                    public void onNext(PostResponse postResponse) {

                        // 提交成功
                        if (postResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            // 标记已选择
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(false);
                            // 设置用户分类
                            PersonUtil.getMemberInfo().setUserChooseClass(classString);
                            // Loading is shown before getAllData, whose callbacks reach
                            // updateAllData or hideLoading, so the refresh after saving a choice
                            // always ends the indicator it starts.
                            view.showLoading();
                            getAllData();
                        } else {
                            // A failed status re-arms the first-show picker flag; network errors
                            // leave the flag unchanged and do not reload.
                            new SettingsSharedPreferences(App.getContext()).setIsFirstShowMagazinePicker(true);
                        }

                    }
                });
    }

}
