/*
 * Credits ranking screen with four ranking pages in a ViewPager under a TabLayout, and a header
 * showing the current user's own rank. Each page is a FindRankingFragment created with an index
 * from 1 to 4. Results arrive through the loadUserRankingCallback interface: the user's ranking
 * fills the header and reveals the content, while a failure shows the network error layout. The
 * swipe layout serves only as a loading indicator. It spins from start until a callback arrives
 * and is then disabled, and the refresh button restarts loading by re-running every fragment's
 * initData.
 */
package com.cyrano.zgdlb.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.info.SelfUserCreditsRanking;
import com.cyrano.zgdlb.find.adapter.FindRankingAdapter;
import com.cyrano.zgdlb.find.fragment.FindRankingFragment;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化积分排行版的界面
 */

public class FindRankingActivity extends BaseActivity implements FindRankingFragment.loadUserRankingCallback {

    /**
     * Indicator width and margin handed to FhfxUtil.setIndicatorLength, in whatever unit that
     * method uses.
     */
    private static final int    LINE_WIDTH    = 20;
    private static final int    LINE_MARGIN   = 20;
    @BindView(R.id.title)                     TextView        mTitle;
    @BindView(R.id.tab_layout)                TabLayout       mTabLayout;
    @BindView(R.id.view_pager)                ViewPager       mViewPager;
    @BindView(R.id.ranking_nick_name)         TextView        mNickName;
    @BindView(R.id.ranking_number)            TextView        mNumber;
    @BindView(R.id.ranking_value)             TextView        mValue;
    @BindView(R.id.ranking_user_avatar)       ImageView       mUserAvatar;
    @BindView(R.id.content_layout)            LinearLayout    mContentLayout;
    @BindView(R.id.layout_network_error)      LinearLayout    mLayoutNetworkError;
    @BindView(R.id.refreshLayout)             SwipeRefreshLayout mRefreshLayout;
    /**
     * The four pages are kept as fields so refreshData can reload each one directly.
     */
    private                                     FindRankingFragment mFragment1;
    private                                      FindRankingFragment mFragment2;
    private                                      FindRankingFragment mFragment3;
    private                                      FindRankingFragment mFragment4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_ranking);
        ButterKnife.bind(this);
        initializeView();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_find_ranking);
        List<Fragment> fragments = new ArrayList<>();
        mFragment1 = FindRankingFragment.getInstance(1);
        mFragment2 = FindRankingFragment.getInstance(2);
        mFragment3 = FindRankingFragment.getInstance(3);
        mFragment4 = FindRankingFragment.getInstance(4);
        fragments.add(mFragment1);
        fragments.add(mFragment2);
        fragments.add(mFragment3);
        fragments.add(mFragment4);
        FindRankingAdapter adapter = new FindRankingAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page in memory, so none is destroyed and
        // rebuilt while swiping between tabs.
        mViewPager.setOffscreenPageLimit(4);
        // Creates one tab per adapter page and keeps the tabs and pages in step in both
        // directions.
        mTabLayout.setupWithViewPager(mViewPager);
        // The spinner shows at once and the error layout stays hidden until a callback reports a
        // result.
        mRefreshLayout.setRefreshing(true);
        mLayoutNetworkError.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted so it runs after the TabLayout has been laid out and its tab views have sizes to
        // adjust.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                //设置tabLayout指示器长度
                FhfxUtil.setIndicatorLength(mTabLayout, LINE_WIDTH, LINE_MARGIN);
            }
        });
    }

    @Override
    public void loadUserRankingInfo(SelfUserCreditsRanking ranking) {
        // Each call overwrites the header, so if several arrive, the last one's data stays.
        mNickName.setText(ranking.getNickName());
        mNumber.setText(String.valueOf(ranking.getRankingNum()));
        mValue.setText(FhfxUtil.formatCreditsPrices(ranking.getSumCredits()));
        // Shows the task_ranking_avatar drawable until the user's avatar bitmap has loaded.
        Glide.with(this)
                .load(ranking.getAvatar())
                .asBitmap()
                .placeholder(R.drawable.task_ranking_avatar)
                .into(mUserAvatar);
        mContentLayout.setVisibility(View.VISIBLE);
        mLayoutNetworkError.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
        // Disabled so the user cannot pull to refresh; reloading goes only through the refresh
        // button.
        mRefreshLayout.setEnabled(false);
    }

    @Override
    public void loadFailed() {
        // Stops and disables the spinner as on success, but swaps the content for the error
        // layout.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(false);
        mContentLayout.setVisibility(View.GONE);
        mLayoutNetworkError.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.back_image})
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Overload taking the clicked view, shared by both error-layout buttons and told apart by id;
     * the no-argument overload above handles the back image.
     */
    @OnClick({R.id.btn_refresh, R.id.btn_check_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_network:
                FhfxUtil.gotoSettingActivity(this);
                break;
            case R.id.btn_refresh:
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * 重新获取数据
     */
    private void refreshData() {
        mRefreshLayout.setRefreshing(true);
        // Reloads every page, in order from 4 down to 1. The content and error layouts keep their
        // current visibility until a callback arrives.
        mFragment4.initData();
        mFragment3.initData();
        mFragment2.initData();
        mFragment1.initData();
    }
}
