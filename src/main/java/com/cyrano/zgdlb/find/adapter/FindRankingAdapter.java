/*
 * Serves a fixed list of ranking fragments to a ViewPager and labels each page from a four-entry
 * title array, so a page and its title share one position index.
 */
package com.cyrano.zgdlb.find.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager for the four ranking tabs. Titles follow the ranking types 1 to 4 in tab order.
 */
public class FindRankingAdapter extends FragmentPagerAdapter {
    private final String[] TITLES = {"总榜", "日榜", "周榜", "月榜"};
    private List<Fragment> mFragments;

    public FindRankingAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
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
        // Indexes the fixed array, so the fragment list passed in must hold at most four entries
        // or a title lookup goes out of range.
        return TITLES[position];
    }
}
