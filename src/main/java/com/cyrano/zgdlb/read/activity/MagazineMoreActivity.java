/*
 * Lists magazines by class, with one tab per class. onCreate binds the views, reads the starting
 * tab index and the title from the intent, installs an empty pager adapter and asks a presenter
 * for every class. updateTabs hands the classes to the adapter, attaches and styles the indicator,
 * and only then jumps to the requested tab.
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
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.read.adapter.MagazineMoreAdapter;
import com.cyrano.zgdlb.read.contract.MagazineMoreActivityContract;
import com.cyrano.zgdlb.read.presenter.MagazineMoreActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class MagazineMoreActivity extends BaseActivity implements MagazineMoreActivityContract.View {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabPageIndicator;
    private MagazineMoreAdapter mFragmentPagerAdapter;
    /**
     * Holds the tab index read from TAB_SELECT, which is 0 when the extra is absent.
     */
    private int tabPosition;
    public static final String TAB_SELECT = "SELECT_TAB";
    public static final String TITLE = "TITLE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_more);
        ButterKnife.bind(this);
        initializeView();
        initData();
    }

    private void initializeView() {

        tabPosition = getIntent().getIntExtra(TAB_SELECT,0);
        String title = getIntent().getStringExtra(TITLE);
        // Keeps up to four pages on each side of the current one alive, so switching among nearby
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        mFragmentPagerAdapter = new MagazineMoreAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentPagerAdapter);
        mTitle.setText(title);

    }


    private void initData() {
        //获取全部分类
        MagazineMoreActivityPresenter moreActivityPresenter = new MagazineMoreActivityPresenter(this);
        moreActivityPresenter.getAllData();
    }


    @OnClick(R.id.back_image)
    public void onViewClicked(View v) {
        onBackPressed();
    }


    /**
     * 更新分类
     *
     * @param magazineClassItemResults
     */
    @Override
    public void updateTabs(List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResults) {
        mFragmentPagerAdapter.setAllClassItem(magazineClassItemResults);
        mTabPageIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabPageIndicator);
        // The tab is selected only after the adapter holds the classes, because on an empty pager
        // the index would not stick. With TAB_SELECT = 2, the third class opens first.
        mViewPager.setCurrentItem(tabPosition);
    }
}
