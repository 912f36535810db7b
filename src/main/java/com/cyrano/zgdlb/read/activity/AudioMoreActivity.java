/*
 * Shows audio categories as tabs over a ViewPager, opening on the tab index and title passed as
 * intent extras. onCreate attaches an empty adapter and asks the presenter for the category list.
 * The presenter's updateTabs callback then fills the adapter, links the indicator to the pager and
 * selects the requested tab. tabPosition holds the index until then, because the pager has no
 * pages to select before the list arrives.
 */
package com.cyrano.zgdlb.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.read.adapter.AudioMoreAdapter;
import com.cyrano.zgdlb.read.contract.AudioMoreActivityContract;
import com.cyrano.zgdlb.read.presenter.AudioMoreActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class AudioMoreActivity extends BaseActivity implements AudioMoreActivityContract.View {
    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabPageIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView mTitle;

    public static final String TAB_SELECT = "SELECT_TAB";
    public static final String TITLE = "TITLE";
    private int tabPosition = 0;
    private AudioMoreAdapter mFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_more);
        ButterKnife.bind(this);
        tabPosition = getIntent().getIntExtra(TAB_SELECT, 0);
        String titleText = getIntent().getStringExtra(TITLE);
        // Keeps four pages on each side of the current one alive, so moving between nearby tabs
        // does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(4);
        mFragmentPagerAdapter = new AudioMoreAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mTitle.setText(titleText);

        new AudioMoreActivityPresenter(this).getAudioClass();
    }

    @Override
    public void updateTabs(List<AudioClassItem> classItems) {
        mFragmentPagerAdapter.setAllClassItem(classItems);
        // Binding comes after the adapter is filled, so the indicator builds its tabs from the
        // loaded categories.
        mTabPageIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabPageIndicator);
        mViewPager.setCurrentItem(tabPosition);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
