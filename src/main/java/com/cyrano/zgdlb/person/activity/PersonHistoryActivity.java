/*
 * Shows reading history in two pages, today and earlier, using an inline pager adapter whose page
 * titles come from TITLES at the same index. The tab strip is attached after the adapter is set,
 * so it builds its tabs from those titles.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.person.fragment.PersonHistoryFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * @description 个人中心-阅读历史：今天 / 更早 两页
 */
public class PersonHistoryActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private final String[] TITLES = {"今天", "更早"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_history);
        ButterKnife.bind(this);
        // Order matters: position 0 is the today list and position 1 is the earlier list, matching
        // the two titles.
        final Fragment[] fragments = {PersonHistoryFragment.getInstance(PersonHistoryFragment.TYPE_TODAY),
                PersonHistoryFragment.getInstance(PersonHistoryFragment.TYPE_BEFORE)};
        // FragmentPagerAdapter calls getItem only for positions the FragmentManager has no
        // fragment for yet. After recreation, the restored pages may therefore be shown instead of
        // the new instances in this array.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
