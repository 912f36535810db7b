/*
 * Pager adapter with one AudioClassFragment per audio class item, each titled by the item's class
 * name. The list arrives through setAllClassItem; until then getCount reports 0 pages.
 */
package com.cyrano.zgdlb.find.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.read.fragment.AudioClassFragment;

import java.util.List;

public class FindAdapter extends FragmentPagerAdapter {

    private List<AudioClassItem> mAudioClassItems;

    public FindAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int position) {
        return AudioClassFragment.newInstance(mAudioClassItems.get(position));
    }

    @Override
    public int getCount() {
        return mAudioClassItems != null ? mAudioClassItems.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return mAudioClassItems.get(position).getClassName();
    }

    public void setAllClassItem(List<AudioClassItem> allAudioClassItem) {
        // Keeps the caller's list by reference; notifyDataSetChanged makes the pager re-read the
        // count and titles.
        this.mAudioClassItems = allAudioClassItem;
        notifyDataSetChanged();
    }
}
