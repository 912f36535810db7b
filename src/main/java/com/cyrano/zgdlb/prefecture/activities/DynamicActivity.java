/*
 * Shows a news screen whose tabs come from the category list returned by DynamicClassPresenter.
 * onCreate binds views, reads the category_id and special_type_name extras, asks the banner
 * fragment in the layout to refresh, and starts the presenter request. The presenter later calls
 * updateDynamicClass with the categories. That callback creates one DynamicChildFragment per
 * category, then wires and styles the ViewPager and tab indicator. The pager adapter reads
 * classList and allFragment directly, so both must hold matching entries before the adapter is
 * set.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.prefecture.DynamicClassResponse;
import com.cyrano.zgdlb.prefecture.contract.DynamicClassContract;
import com.cyrano.zgdlb.prefecture.fragment.DynamicBannerFragment;
import com.cyrano.zgdlb.prefecture.fragment.DynamicChildFragment;
import com.cyrano.zgdlb.prefecture.presenter.DynamicClassPresenter;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * 动态界面
 */

public class DynamicActivity extends BaseActivity implements DynamicClassContract.View {

    @BindView(R.id.btn_more)
    ImageView btn_more;
    @BindView(R.id.dynamic_indicator)
    TabPageIndicator dynamic_indicator;
    @BindView(R.id.dynamic_vp)
    ViewPager dynamic_vp;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Category list from updateDynamicClass; it starts empty in initView and the callback replaces
     * it rather than merging into it.
     */
    List<DynamicClassResponse.ResultBean.NewspaperNewsClassBean> classList;
    /**
     * Child pages indexed in parallel with classList; getItem returns entries from here instead of
     * creating new fragments.
     */
    List<DynamicChildFragment> allFragment;

    String category_id;
    String special_type_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic);
        // Binding must happen before initView and initData, because both touch the bound views.
        ButterKnife.bind(this);

        initView();
        initData();
        initEven();
    }

    private void initEven() {
    }

    private void initView() {
        category_id = getIntent().getStringExtra("category_id");
        special_type_name = getIntent().getStringExtra("special_type_name");
        // The banner is a fragment declared in the layout, so it already exists once
        // setContentView has run.
        DynamicBannerFragment banner = (DynamicBannerFragment) getSupportFragmentManager().findFragmentById(R.id.banner_fragment);
        banner.refreshInApp(0);
        // Both lists are created here, before initData starts the request, so the callback has an
        // allFragment to append to.
        allFragment = new ArrayList<>();
        classList = new ArrayList<>();
    }

    private void initData() {
        DynamicClassPresenter presenter = new DynamicClassPresenter(this);
        // The result arrives later through updateDynamicClass; the title below is set without
        // waiting for it.
        presenter.showDynamicClass();

        mTitle.setText(special_type_name);
    }

    private void setIndicator() {
        dynamic_indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME);
        // Alpha is zero, so the dividers between tabs are invisible.
        dynamic_indicator.setDividerColor(Color.parseColor("#00000000"));
        dynamic_indicator.setIndicatorColor(Color.parseColor("#0000ff"));
        //选中字体颜色
        dynamic_indicator.setTextColorSelected(Color.parseColor("#212121"));
        //字体颜色
        dynamic_indicator.setTextColor(Color.parseColor("#666666"));
        //设置字体上下padding值
        dynamic_indicator.setPadding(0, 40, 0, 40);
    }

    @Override
    public void updateDynamicClass(List<DynamicClassResponse.ResultBean.NewspaperNewsClassBean> classList) {
        // One fragment is added per category, so index i of allFragment pairs with index i of
        // classList.
        this.classList = classList;
        for (int i = 0; i < classList.size(); i++) {
                allFragment.add(new DynamicChildFragment());
        }

        // With zero or one category there is nothing to switch between, so the tab strip is
        // hidden; a single category shows only its page.
        if (classList.size() > 1) {
            dynamic_indicator.setVisibility(View.VISIBLE);
        } else {
            dynamic_indicator.setVisibility(View.GONE);
        }
        // The adapter is built after both lists are filled, because getCount and getItem read them
        // directly.
        TabPageIndicatorAdapter adapter = new TabPageIndicatorAdapter(getSupportFragmentManager());
        dynamic_vp.setAdapter(adapter);
        // The indicator is attached after the pager has its adapter, so it can build tabs from the
        // adapter's page titles.
        dynamic_indicator.setViewPager(dynamic_vp);
        setIndicator();
        // The listener goes on the indicator, which receives the pager's page changes; all three
        // callbacks do nothing.
        dynamic_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Pager adapter that hands out the pre-built fragments from allFragment and labels each tab
     * with its category name.
     */
    class TabPageIndicatorAdapter extends FragmentStatePagerAdapter {

        public TabPageIndicatorAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Arguments are set each time the pager requests a page: the category id and name,
            // plus recommendornot, which is true only for the first tab.
            bundle.putString("category_id", classList.get(position).getCategory_id());
            bundle.putString("category_name", classList.get(position).getCategory_name());
            if (position == 0) {
                bundle.putBoolean("recommendornot", true);
            } else {
                bundle.putBoolean("recommendornot", false);
            }
            allFragment.get(position).setArguments(bundle);
            return allFragment.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside classList; with 3 categories, position 4 maps to
            // index 1.
            return classList.get(position % classList.size()).getCategory_name();
        }

        @Override
        public int getCount() {
            // The page count equals the number of categories, which matches the size of
            // allFragment after the callback.
            return classList.size();
        }
    }
}
