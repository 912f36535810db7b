/*
 * Shows the reading tab as two sections, magazines and listen-books, with a header toggle between
 * them and a tabbed ViewPager in each section. initData has the presenter fetch both class lists.
 * The contract callbacks store each list and rebuild that section's pages, putting the user's
 * saved class ids first. A BroadcastReceiver registered on the host activity drives later work:
 * rebuilding sections after a class choice is saved, hiding the spinner when a child page finishes
 * refreshing, and updating the floating play button. Pull-to-refresh either reloads the class list
 * or asks the current child page to reload.
 */
package com.cyrano.zgdlb.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.ClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.activity.GeneActivity;
import com.cyrano.zgdlb.read.adapter.ReadPageAdapter;
import com.cyrano.zgdlb.read.contract.NewReadFragmentContract;
import com.cyrano.zgdlb.read.fragment.AudioClassFragment;
import com.cyrano.zgdlb.read.fragment.MagazineClassFragment;
import com.cyrano.zgdlb.read.fragment.MagazinePickerInfiniteFragment;
import com.cyrano.zgdlb.read.presenter.NewReadFragmentPresenter;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.utils.GeneSharedPreferences;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * 阅读-ViewPagerFragment页面—— 一个Tab的内容
 */
public class NewReadFragment extends BaseFragment implements NewReadFragmentContract.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener {

    /**
     * Intent extra key carried by "personGensChange" broadcasts: 0 rebuilds the magazine section,
     * 1 the listen-book section, any other value both.
     */
    public static final String CHANGE_WHAT = "classChangeType";
    private static final String TAG = "NewReadFragment";
    @BindView(R.id.tv_magazine)
    TextView tvChoseMagazine;
    @BindView(R.id.tv_listenBook)
    TextView tvChoseListenBook;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.lay_magazine)
    ConstraintLayout layMagazine;
    @BindView(R.id.indictor_magazine_read)
    TabPageIndicator magazinePageIndicator;

    @BindView(R.id.gens_magazine_all)
    ImageView magazineGensAllImg;

    @BindView(R.id.vp_new_magazine_read)
    ViewPager vpMagazineRead;
    @BindView(R.id.lay_listen)
    ConstraintLayout layListen;
    @BindView(R.id.indictor_listen_read)
    TabPageIndicator listenPageIndicator;
    @BindView(R.id.gens_listen_all)
    ImageView listenGensAllImg;

    @BindView(R.id.vp_new_listen_read)
    ViewPager vpListenRead;
    @BindView(R.id.fab)
    ImageView mFab;

    private NewReadFragmentPresenter presenter;

    /**
     * Parallel to magazineFragments, and likewise listenPageInfos to listenFragments: index i
     * gives the tab title and class id of the page whose fragment sits at the same index, so any
     * reorder must be applied to both lists.
     */
    private ArrayList<ClassItem> magazinePageInfos;
    private ArrayList<ClassItem> listenPageInfos;
    private ReadPageAdapter magazineAdapter;
    private ReadPageAdapter listenAdapter;

    private List<MagazineClassItem> magazineClassItems;
    private List<AudioClassItem> audioClassItems;


    /**
     * Values of selectedType; changeSelectedType switches on them and onClick also passes the
     * literals 0 and 1.
     */
    public static final int TYPE_MAGAZINE = 0;
    public static final int TYPE_LISTEN_BOOK = 1;

    /**
     * 期刊设为0，听书设为1
     */
    private int selectedType = TYPE_MAGAZINE;

    /**
     * Created lazily by whichever update method runs first, and reused to read the saved class id
     * strings.
     */
    private GeneSharedPreferences genePreferences;

    private List<Fragment> magazineFragments;
    private List<Fragment> listenFragments;
    /**
     * Registered in setUpReceiver and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver;

    public static NewReadFragment newInstance() {
        Bundle args = new Bundle();
        NewReadFragment fragment = new NewReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs each time the fragment becomes visible, so the login check, first-run picker and play
     * button are re-evaluated on every visit.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFragmentVisible();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_new_read;
    }

    /**
     * The magazine section is selected first, before any data arrives.
     */
    @Override
    protected void initView(View view) {
        changeSelectedType(0) ;
        setUpReceiver();
    }

    /**
     * Three actions are handled. With the "personGensChange" extra, 0 rebuilds magazines, 1
     * rebuilds listen-books and anything else rebuilds both.
     */
    private void setUpReceiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case "personGensChange": {
                        // If the extra is missing, the default 3 falls into the rebuild-both
                        // branch.
                        int type = intent.getIntExtra(CHANGE_WHAT, 3);
                        if (type == 0) {
                            //更新期刊部分
                            updateMagazineInformation();
                        } else if (type == 1) {
                            //更新听书部分
                            updateListenBookInformation();
                        } else {
                            //都更新
                            updateMagazineInformation();
                            updateListenBookInformation();
                        }
                        break;
                    }
                    case "childFragmentRefreshEnd": {
                        //子fragment完成了数据刷新，调用进度条隐藏方法
                        hideLoading();
                        break;
                    }
                    // The icon is switched only; the button's visibility is left to
                    // updateFloatButton.
                    case "SEND_FLOAT_BUTTON": {
                        if (GlobalAudioManager.isPlaying) {
                            mFab.setImageResource(R.drawable.float_button_pause);
                        } else {
                            mFab.setImageResource(R.drawable.float_button_play);
                        }
                        break;
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SEND_FLOAT_BUTTON");
        intentFilter.addAction("childFragmentRefreshEnd");
        intentFilter.addAction("personGensChange");
        // Registered on the activity rather than the fragment, so it must be unregistered in
        // onDestroy with the same activity.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    /**
     * Both class lists are requested up front. The presenter is created here, so onRefresh and the
     * picker's submit callback need it to have run first.
     */
    @Override
    protected void initData() {
        presenter = new NewReadFragmentPresenter(this);
        presenter.getMagazineClass();
        presenter.getAudioClass();
    }

    @Override
    protected void initEvent() {
        tvChoseMagazine.setOnClickListener(this);
        tvChoseListenBook.setOnClickListener(this);
        magazineGensAllImg.setOnClickListener(this);
        listenGensAllImg.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Both pagers report touches so that horizontal swipes can disable the vertical
        // pull-to-refresh.
        vpListenRead.setOnTouchListener(this);
        vpMagazineRead.setOnTouchListener(this);
        mFab.setOnClickListener(this);
    }

    /**
     * Stores the list and rebuilds the magazine section; onRefresh and onFragmentVisible also read
     * the stored list.
     */
    @Override
    public void setMagazinePickerData(List<MagazineClassItem> magazineClassItems) {
        this.magazineClassItems = magazineClassItems;
        updateMagazineInformation();
    }

    @Override
    public void setAudioPickerData(List<AudioClassItem> audioClassItems) {
        this.audioClassItems = audioClassItems;
        updateListenBookInformation();
    }

    @Override
    public void showLoading() {
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * The fragment's own receiver hears this broadcast, and the value 3 makes it rebuild both
     * sections with the newly saved ids.
     */
    @Override
    public void saveUserChooseClassAfter() {
        Intent intent = new Intent("personGensChange");
        intent.putExtra(CHANGE_WHAT, 3);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both "all" buttons open GeneActivity, telling it which section is showing through
            // the TYPE_SELECTED extra.
            case R.id.gens_magazine_all:
            case R.id.gens_listen_all: {
                Intent gensIntent = new Intent(getActivity(), GeneActivity.class);
                gensIntent.putExtra("TYPE_SELECTED", selectedType);
                startActivity(gensIntent);
                break;
            }
            case R.id.tv_magazine: {
                // A tap on the already selected header does nothing, so the section is not re-laid
                // out.
                if (tvChoseMagazine.isSelected()) {
                    break;
                }
                // Any spinner started for the previous section is stopped before switching.
                hideLoading();
                selectedType = 0;
                changeSelectedType(selectedType);
                break;
            }
            case R.id.tv_listenBook: {
                if (tvChoseListenBook.isSelected()) {
                    break;
                }
                hideLoading();
                selectedType = 1;
                changeSelectedType(selectedType);
                break;
            }
            // Opens the player for whatever item GlobalAudioManager currently holds.
            case R.id.fab: {
                Intent playIntent = new Intent(getContext(), AudioPlayActivity.class);
                playIntent.putExtra("AudioListItem", GlobalAudioManager.audioListItem);
                getActivity().startActivity(playIntent);
                break;
            }
        }
    }

    /**
     * 通过type选择显示期刊或听书
     */
    private void changeSelectedType(int type) {
        // The selected header is shown at 18 and the other at 14; TextView.setTextSize(float)
        // takes sp. Only the chosen section's layout is visible. A type other than 0 or 1 updates
        // selectedType but changes no views.
        this.selectedType = type;
        switch (type) {
            case TYPE_MAGAZINE: {
                tvChoseListenBook.setSelected(false);
                tvChoseListenBook.setTextSize(14);
                layListen.setVisibility(View.GONE);
                tvChoseMagazine.setSelected(true);
                tvChoseMagazine.setTextSize(18);
                layMagazine.setVisibility(View.VISIBLE);
                break;
            }
            case TYPE_LISTEN_BOOK: {
                tvChoseMagazine.setSelected(false);
                tvChoseMagazine.setTextSize(14);
                layMagazine.setVisibility(View.GONE);
                tvChoseListenBook.setSelected(true);
                tvChoseListenBook.setTextSize(18);
                layListen.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Reads the saved magazine class ids as a comma-separated string; an empty or missing string
     * gives geneNum 0, which means no reordering.
     */
    private void updateMagazineInformation() {
        if (magazinePageInfos == null) {
            magazinePageInfos = new ArrayList<>();
        }
        if (magazineFragments == null) {
            magazineFragments = new ArrayList<>();
        }
        if (genePreferences == null) {
            genePreferences = new GeneSharedPreferences(App.getContext());
        }
        String selectedIdsString = genePreferences.loadSelectedMagazineClass();
        String[] ids = null;
        if (!TextUtils.isEmpty(selectedIdsString)) {
            ids = selectedIdsString.split(",");
        }
        int geneNum = 0;
        if (ids != null && ids.length != 0) {
            geneNum = ids.length;
        }

        // Class pages and fragments are built while only the fixed page exists and class data
        // is present. Later calls only reorder existing entries and never add or remove pages.
        if (magazinePageInfos.size() <= 1 && magazineClassItems != null) {
            // The fixed first page with class id "60" is added only when the list is empty, and
            // the fragment list is cleared so the two stay aligned from index 0.
            if (magazinePageInfos.size() == 0) {
                magazineFragments.clear();
                magazinePageInfos.add(new ClassItem(0, "60", "五星名刊"));
            }
            int index = 0;
            for (MagazineClassItem classItem : magazineClassItems) {
                // Selected ids are consumed in order as they are met in the class list. For
                // example, with ids "3,7" and classes 1,3,5,7, the result is 60,3,7,1,5. With ids
                // "7,3", only 7 matches ids[0], which gives 60,7,1,3,5.
                if (index < geneNum && ids[index].equals(classItem.getClassId())) {
                    // 已选择的gene按顺序排在"五星名刊"之后
                    magazinePageInfos.add(index + 1,
                            new ClassItem(0,
                                    classItem.getClassId(),
                                    classItem.getClassName()));
                    index++;
                } else {
                    magazinePageInfos.add(new ClassItem(0,
                            classItem.getClassId(),
                            classItem.getClassName()));
                }
            }
            // A fragment is created for every page index that has none yet, including index 0 for
            // the fixed page, so fragment i always shows the class of page i.
            for (int i = magazineFragments.size(); i < magazinePageInfos.size(); i++) {
                MagazineClassFragment fragment = MagazineClassFragment.newInstance(magazinePageInfos.get(i).getClassId());
                magazineFragments.add(fragment);
            }
        } else {
            // 如果已经选择了对应的gene,将该gene移到最前面
            if (magazineClassItems != null) {
                // Each selected id i is swapped into position i+1, just after the fixed page. For
                // example, pages 60,1,3,5 with ids "5" become 60,5,3,1. Ids not found among the
                // pages leave both lists unchanged.
                for (int i = 0; i < geneNum; i++) {
                    //id 交换
                    for (int j = 1; j < magazinePageInfos.size(); j++) {
                        if (ids[i].equals(magazinePageInfos.get(j).getClassId())) {
                            //集合的交换
                            Collections.swap(magazinePageInfos, j, i + 1);
                            break;
                        }
                    }
                    //fragment 交换
                    for (int j = 1; j < magazineFragments.size(); j++) {
                        // The fragment for a class is found through its "MagazineClassItem"
                        // argument, so the fragment order follows the page order from the swap
                        // above.
                        if (ids[i].equals(((MagazineClassFragment) magazineFragments.get(j)).getArguments().getString("MagazineClassItem"))) {
                            //集合的交换
                            Collections.swap(magazineFragments, j, i + 1);
                            break;
                        }
                    }

                }
            }

        }
        // The adapter is created once over the shared lists; later rebuilds mutate those lists and
        // call notifyDataSetChanged.
        if (magazineAdapter == null) {
            magazineAdapter = new ReadPageAdapter(getChildFragmentManager(), magazineFragments, magazinePageInfos);
            vpMagazineRead.setAdapter(magazineAdapter);
            vpMagazineRead.setOffscreenPageLimit(2);
        } else {
            magazineAdapter.notifyDataSetChanged();
            // After a reorder the pager returns to the first page.
            vpMagazineRead.setCurrentItem(0);
        }
        // The indicator is reattached on every rebuild so its tabs follow the current page titles.
        magazinePageIndicator.setViewPager(vpMagazineRead);
        setIndicator(magazinePageIndicator);
    }

    /**
     * Works like updateMagazineInformation, but with no fixed first page. Reads the saved audio
     * class ids the same way.
     */
    private void updateListenBookInformation() {
        //听书设置
        if (listenPageInfos == null) {
            listenPageInfos = new ArrayList<>();
        }
        if (listenFragments == null) {
            listenFragments = new ArrayList<>();
        }
        if (genePreferences == null) {
            genePreferences = new GeneSharedPreferences(App.getContext());
        }
        String selectedIdsString = genePreferences.loadSelectedAudioClass();
        String[] ids = null;
        if (!TextUtils.isEmpty(selectedIdsString)) {
            ids = selectedIdsString.split(",");
        }
        int geneNum = 0;
        if (ids != null && ids.length != 0) {
            geneNum = ids.length;
        }

        // The pages are built only while the list is empty; afterwards only reordering happens.
        if (listenPageInfos.size() == 0 && audioClassItems != null) {
            listenFragments.clear();
            int index = 0;
            for (AudioClassItem audioClassItem : audioClassItems) {
                // Matched ids go to positions 0,1,… in the order met, and unmatched classes are
                // appended.
                if (index < geneNum && ids[index].equals(audioClassItem.getClassId())) {
                    listenPageInfos.add(index, new ClassItem(1
                            , audioClassItem.getClassId()
                            , audioClassItem.getClassName()));
                    index++;
                } else {
                    listenPageInfos.add(new ClassItem(1
                            , audioClassItem.getClassId()
                            , audioClassItem.getClassName()));
                }
            }
            // Moves the page with this fixed class name to position 0. The break right after
            // modifying the list stops the for-each iterator from being advanced on a changed
            // list.
            for (ClassItem item : listenPageInfos) {
                if ("重磅推荐".equals(item.getClassName())) {
                    listenPageInfos.remove(item);
                    listenPageInfos.add(0, item);
                    break;
                }
            }
            // One AudioClassFragment is made per page, from an AudioClassItem that carries only
            // the class id, so index i matches page i.
            for (int i = 0; i < listenPageInfos.size(); i++) {
                AudioClassItem item = new AudioClassItem();
                item.setClassId(listenPageInfos.get(i).getClassId());
                AudioClassFragment fragment = AudioClassFragment.newInstance(item);
                listenFragments.add(fragment);
            }
        } else {
            // 如果已经选择了对应的gene,将该gene移到最前面
            if (audioClassItems != null) {
                // Position 0 is never touched; selected id i is swapped into position i+1 in both
                // the page list and the fragment list.
                for (int i = 0; i < geneNum; i++) {
                    //id 交换
                    for (int j = 1; j < listenPageInfos.size(); j++) {
                        if (ids[i].equals(listenPageInfos.get(j).getClassId())) {
                            //集合的交换
                            Collections.swap(listenPageInfos, j, i + 1);
                            break;
                        }
                    }
                    //fragment 交换
                    for (int j = 1; j < listenFragments.size(); j++) {
                        // The fragment for a class is found through its "AudioClassItemID"
                        // argument.
                        if (ids[i].equals(((AudioClassFragment) listenFragments.get(j)).getArguments().getString("AudioClassItemID"))) {
                            //集合的交换
                            Collections.swap(listenFragments, j, i + 1);
                            break;
                        }
                    }

                }
            }
        }
        // Same adapter handling as the magazine section: created once, then notified and reset to
        // page 0.
        if (listenAdapter == null) {
            listenAdapter = new ReadPageAdapter(getChildFragmentManager(), listenFragments, listenPageInfos);
            vpListenRead.setAdapter(listenAdapter);
            vpListenRead.setOffscreenPageLimit(2);
        } else {
            listenAdapter.notifyDataSetChanged();
            vpListenRead.setCurrentItem(0);
        }
        listenPageIndicator.setViewPager(vpListenRead);
        setIndicator(listenPageIndicator);
    }

    /**
     * 设置指示器各种样式
     */
    private void setIndicator(TabPageIndicator indicator) {
        indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);
        indicator.setDividerColor(Color.parseColor("#00000000"));
        indicator.setDividerPadding(10);
        indicator.setIndicatorColor(Color.parseColor("#0000ff"));
        indicator.setTextColorSelected(Color.parseColor("#212121"));
        indicator.setTextColor(Color.parseColor("#666666"));
        indicator.setPadding(0, 20, 0, 20);
        // The text size is converted from dp to pixels; for example, a density of 3 gives 16 × 3 =
        // 48 px.
        float scale = getResources().getDisplayMetrics().density;
        int textSize = (int) (16 * scale);
        indicator.setTextSize(textSize);
        // Resets the tab strip's horizontal scroll to the start after the tabs are restyled.
        indicator.scrollTo(0, 0);
    }

    /**
     * With no current user id, a common dialog of type 1 is shown and the method returns, so
     * neither the picker nor the play button is updated.
     */
    private void onFragmentVisible() {
        SettingsSharedPreferences settingsSharedPreferences = new SettingsSharedPreferences(getActivity());
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            ViewUtil.showCommonDialog(getContext(),
                    getChildFragmentManager(),
                    1);
            return;
        }
        //判断弹出期刊选择弹窗
        if (settingsSharedPreferences.getIsFirstShowMagazinePicker()) {
            // The picker needs both class lists. If either is still loading, it is skipped and the
            // first-run flag stays set, so it is tried again on the next visit.
            if (magazineClassItems != null && audioClassItems != null) {
                MagazinePickerInfiniteFragment fragment = MagazinePickerInfiniteFragment.newInstance(magazineClassItems, audioClassItems);
                fragment.setOnSubmitClickListener(new MagazinePickerInfiniteFragment.OnSubmitClickListener() {
                    @Override
                    public void submitClick(String magazineIds, String audioIds) {
                        // The two id strings chosen in the picker go to the presenter.
                        presenter.doUserChooseClass(magazineIds, audioIds);
                    }
                });
                fragment.show(getChildFragmentManager(), fragment.getClass().getName());
                // The flag is cleared only after the picker has been shown.
                settingsSharedPreferences.setIsFirstShowMagazinePicker(false);
            }
        }
        //底部悬浮按钮的更新
        updateFloatButton();
    }

    /**
     * 底部悬浮按钮更新
     */
    private void updateFloatButton() {
        // The button is shown only while GlobalAudioManager reports a usable play list; its icon
        // shows pause while playing and play otherwise.
        if (GlobalAudioManager.isPlayListOk()) {
            mFab.setVisibility(View.VISIBLE);
            if (GlobalAudioManager.isPlaying) {
                mFab.setImageResource(R.drawable.float_button_pause);
            } else {
                mFab.setImageResource(R.drawable.float_button_play);
            }
        } else {
            mFab.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Only the selected section is refreshed. If its class list never arrived or is empty, the
        // list is fetched again. Otherwise the child page at the current pager position is
        // reloaded, and the spinner stops when that child broadcasts "childFragmentRefreshEnd".
        if (selectedType == 0) {
            if (magazineClassItems == null || magazineClassItems.size() == 0) {
                presenter.getMagazineClass();
            } else {
                int currentItem = vpMagazineRead.getCurrentItem();
                //做下强制处理
                MagazineClassFragment fragment = (MagazineClassFragment) ((ReadPageAdapter) vpMagazineRead.getAdapter()).getItem(currentItem);
                fragment.reFreshData();
            }
        }
        if (selectedType == 1) {
            if (audioClassItems == null || audioClassItems.size() == 0) {
                presenter.getAudioClass();
            } else {
                int currentItem = vpListenRead.getCurrentItem();
                //做下强制处理
                AudioClassFragment fragment = (AudioClassFragment) ((ReadPageAdapter) vpListenRead.getAdapter()).getItem(currentItem);
                fragment.reFreshData();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in setUpReceiver.
        getActivity().unregisterReceiver(mReceiver);
    }

    /**
     * While a finger moves on either pager, pull-to-refresh is disabled so a sideways swipe is not
     * taken as a pull; it is enabled again on up or cancel.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时禁用下拉刷新
                refreshLayout.setEnabled(false);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                refreshLayout.setEnabled(true);
                break;
        }
        // Returning false lets the ViewPager still handle the event and page normally.
        return false;
    }
}
