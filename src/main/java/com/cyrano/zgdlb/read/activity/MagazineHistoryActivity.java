/*
 * Shows the past issues of one magazine as swipeable tabs. onCreate reads the MagazineListItem
 * passed in the intent, shows its name as the title, installs an empty pager adapter and asks a
 * presenter for that magazine's history by its id. When the list arrives through
 * updateHistoryItemListItem, the adapter receives it, and only then is the tab indicator tied to
 * the pager and styled. The back image leaves the screen through onBackPressed.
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
import com.cyrano.zgdlb.bean.read.info.MagazineHistoryListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.adapter.MagazineHistoryAdapter;
import com.cyrano.zgdlb.read.contract.MagazineHistoryActivityContract;
import com.cyrano.zgdlb.read.presenter.MagazineHistoryActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * 描述      期刊往期
 */

public class MagazineHistoryActivity extends BaseActivity implements MagazineHistoryActivityContract.View{

    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabPageIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView mTitle;
    private MagazineHistoryAdapter mFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_history);
        ButterKnife.bind(this);
        // The intent must carry a MagazineListItem under this key, because info is dereferenced
        // below without a null check.
        MagazineListItem info = (MagazineListItem) getIntent().getSerializableExtra("MagazineListItem");
        mFragmentPagerAdapter = new MagazineHistoryAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mTitle.setText(info.getMagazineName());
        MagazineHistoryActivityPresenter magazineHistoryActivityPresenter =  new MagazineHistoryActivityPresenter(this);
        magazineHistoryActivityPresenter.getMagazineHistory(info.getMagazineId());
    }


    /**
     * 往期列表
     * @param historyList
     */
    @Override
    public void updateHistoryItemListItem(List<MagazineHistoryListItem> historyList) {
        // The adapter gets its list before the indicator is attached, so the tabs are built from
        // the filled adapter rather than from an empty one.
        mFragmentPagerAdapter.setHistoryList(historyList);
        mTabPageIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabPageIndicator);
    }
    @OnClick(R.id.back_image)
    public void onViewClicked(View v) {
        onBackPressed();
    }
}
