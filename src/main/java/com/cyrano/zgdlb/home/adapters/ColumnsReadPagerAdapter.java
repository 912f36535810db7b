/*
 * Feeds one fragment per newspaper page to a ViewPager. The page count comes from the fragment
 * list, and each tab label comes from the title list at the same index.
 */
package com.cyrano.zgdlb.home.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报纸版面的分页适配器：每个版面一个页面，标题取对应位置的版面名
 */
public class ColumnsReadPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private ArrayList<String> mTitles;

    public ColumnsReadPagerAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list, because getCount sizes the
        // pager from the fragments alone.
        return mTitles.get(position);
    }
}
