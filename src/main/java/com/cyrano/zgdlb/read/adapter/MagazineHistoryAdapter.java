/*
 * Supplies a ViewPager with one MagazineTabFragment per history entry, titled with the entry's
 * year followed by "年". setHistoryList replaces the list and notifies the pager so the page count
 * and titles update.
 */
package com.cyrano.zgdlb.read.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrano.zgdlb.bean.read.info.MagazineHistoryListItem;
import com.cyrano.zgdlb.read.fragment.MagazineTabFragment;

import java.util.List;

public class MagazineHistoryAdapter extends FragmentPagerAdapter{

    /**
     * The list stays null until setHistoryList is called.
     */
    private List<MagazineHistoryListItem> historyItemList;

    public MagazineHistoryAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // The pager calls getItem only when it holds no fragment for this position yet.
        return MagazineTabFragment.newInstance(historyItemList.get(position));

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks for an item or title from it.
        return historyItemList!=null? historyItemList.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the year value with the character "年" appended.
        return historyItemList.get(position).getItemYear()+"年";
    }

    public void setHistoryList(List<MagazineHistoryListItem> list)
    {
        this.historyItemList=list;
        notifyDataSetChanged();
    }
}
