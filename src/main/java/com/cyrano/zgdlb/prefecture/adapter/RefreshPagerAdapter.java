/*
 * Supplies fragments to a ViewPager from a list and gives fixed titles to the first four pages.
 * Being a FragmentStatePagerAdapter, it lets pages that leave the screen be destroyed, keeping
 * their saved state. set replaces the list and add inserts into it; each then calls
 * notifyDataSetChanged.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyrano.zgdlb.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RefreshPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Never null after construction; set can replace it with whatever list the caller passes.
     */
    private List<BaseFragment> mList;


    public RefreshPagerAdapter(FragmentManager fm) {
        super(fm);
        mList = new ArrayList<>();
    }

    public RefreshPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragmentList) {
        super(fm);
        // getBean turns a null list into an empty one, so getCount and getItem work from the
        // start.
        mList = getBean(fragmentList);
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }


    @Override
    public int getCount() {
        return mList.size();
    }


    /**
     * 数组item个数变了之后或者item种类变了之后一定要更新数组
     */
    public void set(List<BaseFragment> entities) {
        // Holds the caller's list directly, without copying it.
        mList = null;
        mList = entities;
        notifyDataSetChanged();
    }

    public void add(int position, BaseFragment baseFragment) {
        // Inserts into the list in use, which may belong to the caller who supplied it.
        mList.add(position, baseFragment);
        notifyDataSetChanged();
    }

    private ArrayList<BaseFragment> getBean(ArrayList<BaseFragment> list) {
        if (list == null)
            return new ArrayList<>();
        else
            return list;
    }

    /**
     * 返回每个pager的title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles depend only on position, not on which fragment sits there.
        switch (position) {
            case 0:
                return "今日钢城";
            case 1:
                return "新闻排行";
            case 2:
                return "企业专区";
            case 3:
                return "高端视点";
        }
        // Positions from 4 on use the PagerAdapter default, which returns null.
        return super.getPageTitle(position);
    }

}
