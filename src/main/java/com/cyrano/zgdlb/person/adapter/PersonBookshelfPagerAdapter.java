/*
 * Feeds a ViewPager the given bookshelf fragments, one page per array entry, with fixed tab titles
 * by position. The array may hold at most three fragments, because getPageTitle indexes the
 * three-entry title array with the same position.
 */
package com.cyrano.zgdlb.person.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrano.zgdlb.base.BaseFragment;

public class PersonBookshelfPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITLES = {"本报", "期刊", "听书"};
    private BaseFragment[] mBookshelfFragments;

    public PersonBookshelfPagerAdapter(FragmentManager fm, BaseFragment[] fragments) {
        super(fm);
        mBookshelfFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mBookshelfFragments[position];
    }

    @Override
    public int getCount() {
        return mBookshelfFragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
