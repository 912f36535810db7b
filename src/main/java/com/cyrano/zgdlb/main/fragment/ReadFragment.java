/*
 * Builds the reading tab: a banner child fragment, a horizontal column strip, a magazine list and
 * an audio list, all filled in one updateAllData callback from the presenter. A first-run flag in
 * settings decides whether a load asks for magazine categories or for all content. Categories are
 * only stored by setMagazinePickerData and become a picker dialog the next time the fragment
 * becomes visible. A floating button mirrors global audio playback: it hides while the scroll view
 * moves and reappears once a handler sees the scroll position stop changing, while a broadcast
 * receiver registered in initView and removed in onDestroy swaps its play or pause icon.
 */
package com.cyrano.zgdlb.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.bean.read.info.Special;
import com.cyrano.zgdlb.prefecture.fragment.DynamicBannerFragment;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.adapter.AudioListAdapter;
import com.cyrano.zgdlb.read.adapter.MagazineListAdapter;
import com.cyrano.zgdlb.read.adapter.MagazineTopAdapter;
import com.cyrano.zgdlb.read.contract.ReadFragmentContract;
import com.cyrano.zgdlb.read.fragment.MagazinePickerFragment;
import com.cyrano.zgdlb.read.presenter.ReadFragmentPresenter;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.List;

public class ReadFragment extends BaseFragment implements ReadFragmentContract.View {
    @BindView(R.id.className)
    TextView mClassName;
    @BindView(R.id.more)
    TextView mMore;
    @BindView(R.id.recycler)
    MultiSnapRecyclerView mRecycler;
    @BindView(R.id.magazine_top_layout)
    LinearLayout mMagazineTopLayout;
    @BindView(R.id.fragment_layout)
    LinearLayout mFragmentLayout;
    @BindView(R.id.recyclerView_magazine)
    RecyclerView magazineRecyclerView;
    @BindView(R.id.recyclerView_listen)
    RecyclerView listenRecyclerView;
    @BindView(R.id.fab)
    ImageView mFab;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.find_scrollview)
    ScrollView findScrollView;

    /**
     * Scroll position seen at the previous handler check; -1 means no check has run yet, so the
     * first check after a touch normally differs and reschedules.
     */
    private int lastY = -1;
    /**
     * Polls for the end of a scroll: message 0 is first sent 10 ms after the finger lifts, then
     * every 500 ms while the position keeps changing. Example: lifting at scrollY 200 with lastY
     * -1 hides the button and stores 200; if the fling reaches 600 by the next check, it stores
     * 600 and waits again; when the following check also reads 600, the button is restored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int scrollY = findScrollView.getScrollY();
                if (scrollY == lastY) {
                    updateFloatButton();
                } else {
                    mFab.setVisibility(View.GONE);
                    lastY = scrollY;
                    mHandler.sendEmptyMessageDelayed(0, 500);
                }

            }
        }
    };
    private BroadcastReceiver mReceiver;
    /**
     * Categories held until onFragmentVisible can show the picker; null until the presenter
     * supplies them.
     */
    private List<MagazineClassItem> magazineClassItems;
    private ReadFragmentPresenter mReadFragmentPresenter;
    private DynamicBannerFragment mBannerFragment;//轮播图Fragment

    public static ReadFragment newInstance() {
        Bundle args = new Bundle();
        ReadFragment fragment = new ReadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_read;
    }

    @Override
    protected void initView(View view) {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        magazineRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listenRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) listenRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) magazineRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // With change animations turned off above and nested scrolling off here, the three lists
        // move only with the enclosing ScrollView, whose scroll position drives the float button
        // logic.
        mRecycler.setNestedScrollingEnabled(false);
        magazineRecyclerView.setNestedScrollingEnabled(false);
        listenRecyclerView.setNestedScrollingEnabled(false);
        // The banner is looked up in the child fragment manager, so it must be declared in this
        // fragment's layout under banner_fragment; updateAllData uses it without a null check.
        mBannerFragment = (DynamicBannerFragment) getChildFragmentManager().findFragmentById(R.id.banner_fragment);

        // Registration here is paired with unregisterReceiver in onDestroy.
        setUpReceiver();
    }

    @Override
    protected void initData() {
        mReadFragmentPresenter = new ReadFragmentPresenter(this);
        // Loads once on start and again on every swipe refresh.
        updateData();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData();
            }
        });
    }

    /**
     * While the first-run picker flag is set, only the categories are requested; otherwise the
     * full content is requested.
     */
    private void updateData() {
        SettingsSharedPreferences setting = new SettingsSharedPreferences(getContext());
        if (setting.getIsFirstShowMagazinePicker()) {
            mReadFragmentPresenter.getMagazineClass();//首次先获取杂志类别
        } else {
            mReadFragmentPresenter.getAllData();
        }
    }

    @Override
    protected void initEvent() {
        findScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Starts the settle check shortly after release rather than immediately; a
                        // fling that continues after ACTION_UP is caught by the 500 ms rechecks.
                        mHandler.sendEmptyMessageDelayed(0, 10);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mFab.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // Returns false so the ScrollView still receives and handles the touch itself.
                return false;
            }
        });
    }

    private  void setUpReceiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the icon changes here; visibility is left to updateFloatButton.
                switch (action) {
                    case "SEND_FLOAT_BUTTON":
                        if (GlobalAudioManager.isPlaying) {
                            mFab.setImageResource(R.drawable.float_button_pause);
                        } else {
                            mFab.setImageResource(R.drawable.float_button_play);
                        }
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_FLOAT_BUTTON");
        getActivity().registerReceiver(mReceiver, filter);
    }

    @Override
    public void setMagazinePickerData(List<MagazineClassItem> resultBean) {
        // Only stores the categories; the picker dialog is opened by onFragmentVisible, not here.
        magazineClassItems = resultBean;
    }

    @Override
    public void updateAllData(ReadResponse.Result.Column resultBean1, List<ReadResponse.Result.MagazineClassItemResult> resultBean2, List<ReadResponse.Result.AudioClassItemResult> audioClassItemResults, List<Special> spResult) {
        // Ends any swipe-refresh spinner and reveals the two content layouts before they are
        // filled.
        hideLoading();
        mMagazineTopLayout.setVisibility(View.VISIBLE);
        mFragmentLayout.setVisibility(View.VISIBLE);
        //设置轮播图
        mBannerFragment.setSpecialData(spResult);
        //设置顶部横向recycler
        setUpTopRecyclerView(resultBean1);
        //设置杂志列表
        MagazineListAdapter magazineListAdapter = new MagazineListAdapter(resultBean2);
        // A new adapter is built on every load, replacing whatever the list showed before.
        magazineRecyclerView.setAdapter(magazineListAdapter);
        //设置听读列表
        AudioListAdapter audioListAdapter = new AudioListAdapter(audioClassItemResults);
        listenRecyclerView.setAdapter(audioListAdapter);

    }

    private void setUpTopRecyclerView(ReadResponse.Result.Column resultBean2) {
        mClassName.setText(resultBean2.getColumnName());
        MagazineTopAdapter magazineTopAdapter = new MagazineTopAdapter(resultBean2.getColumndetail());
        mRecycler.setAdapter(magazineTopAdapter);
        // INVISIBLE rather than GONE, so the hidden label still keeps its place in the header row.
        mMore.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFragmentVisible();
    }

    /**
     * Runs each time the fragment becomes visible. Without a logged-in user it shows the common
     * dialog with code 1 and returns before the float button is refreshed.
     */
    private void onFragmentVisible() {
        final SettingsSharedPreferences setting = new SettingsSharedPreferences(getActivity());
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            //未登录
            ViewUtil.showCommonDialog(getContext(), getChildFragmentManager(), 1);
            return;
        } else {
            // First run: show the picker if categories are already stored, otherwise request them
            // so the picker can open on a later visibility. The chosen class id goes back to the
            // presenter through doUserChooseClass.
            if (setting.getIsFirstShowMagazinePicker()) {
                if (magazineClassItems != null) {
                    MagazinePickerFragment magazinePickerFragment = MagazinePickerFragment.newInstance(magazineClassItems);
                    magazinePickerFragment.setOnSubmitClickListener(new MagazinePickerFragment.OnSubmitClickListener() {
                        @Override
                        public void submitClick(String classId) {
                            //提交用户选择的类别
                            mReadFragmentPresenter.doUserChooseClass(classId);
                        }
                    });
                    magazinePickerFragment.show(getChildFragmentManager(), magazinePickerFragment.getClass().getName());
                } else {
                    mReadFragmentPresenter.getMagazineClass();
                }
            } else {
                mReadFragmentPresenter.getAllData();
            }

        }

        updateFloatButton();
    }

    /**
     * Shows the button only when the global play list is ready, with a pause icon while playing
     * and a play icon otherwise. A click opens AudioPlayActivity with the current list item under
     * the AudioListItem extra. The listener is reattached on every call.
     */
    private void updateFloatButton() {
        if (GlobalAudioManager.isPlayListOk()) {
            mFab.setVisibility(View.VISIBLE);
            if (GlobalAudioManager.isPlaying) {
                mFab.setImageResource(R.drawable.float_button_pause);
            } else {
                mFab.setImageResource(R.drawable.float_button_play);
            }
            mFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getContext(), AudioPlayActivity.class)
                            .putExtra("AudioListItem", GlobalAudioManager.audioListItem));
                }
            });
        } else {
            mFab.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in setUpReceiver through the same activity.
        getActivity().unregisterReceiver(mReceiver);
    }
}
