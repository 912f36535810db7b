/*
 * Supplies four search tabs to a ViewPager, pairing a fixed title array with a caller-supplied
 * fragment list by index.
 */
package com.cyrano.zgdlb.search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SearchContentAdapter extends FragmentPagerAdapter {
    private final String[] TITLES = {"综合", "文章", "期刊", "听书"};
    private final ArrayList<Fragment> mSearchFragments;
    public SearchContentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        mSearchFragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position i shows TITLES[i] over fragment i, so the list order must match the title
        // order.
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mSearchFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not the list. The fragment list must hold at least four
        // entries, and any extra ones are never shown.
        return TITLES.length;
    }
}
