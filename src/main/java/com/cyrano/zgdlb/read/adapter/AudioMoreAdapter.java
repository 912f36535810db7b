/*
 * Pages through audio classes with one AudioClassFragment per AudioClassItem and uses the class
 * name as each tab title. The list stays null until setAllClassItem supplies it. That call also
 * tells the pager to refresh its page count and titles.
 */
package com.cyrano.zgdlb.read.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.read.fragment.AudioClassFragment;

import java.util.List;

public class AudioMoreAdapter extends FragmentPagerAdapter {
    private List<AudioClassItem> mAudioClassItems;

    public AudioMoreAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return AudioClassFragment.newInstance(mAudioClassItems.get(position));
    }

    @Override
    public int getCount() {
        // Before setAllClassItem is called, the pager gets zero pages and so asks for no page or
        // title.
        return mAudioClassItems!=null ? mAudioClassItems.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mAudioClassItems.get(position).getClassName();
    }

    public void setAllClassItem(List<AudioClassItem> audioClassItems) {
        this.mAudioClassItems = audioClassItems;
        notifyDataSetChanged();
    }
}
