package com.cyrano.zgdlb.read.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrano.zgdlb.bean.read.info.ClassItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the read tab: one fragment per class, titled with the class name. The caller reorders
 * both lists in place and then calls notifyDataSetChanged, so a page is known by its fragment, not
 * by its position.
 */
public class ReadPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final ArrayList<ClassItem> mClassItems;

    public ReadPageAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<ClassItem> classItems) {
        super(fm);
        mFragments = fragments;
        mClassItems = classItems;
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
        return mClassItems.get(position).getClassName();
    }

    /**
     * The fragment's tag in the FragmentManager follows the fragment, so a moved page finds its
     * own fragment again.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int position = mFragments.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }
}
