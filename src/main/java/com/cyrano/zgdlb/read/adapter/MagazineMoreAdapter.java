/*
 * Supplies a ViewPager with one MagazineClassFragment per magazine class, built from that class's
 * id and titled with its name. The list starts out null, so the pager shows no pages until
 * setAllClassItem hands in data and asks the pager to refresh.
 */
package com.cyrano.zgdlb.read.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.read.fragment.MagazineClassFragment;

import java.util.List;

public class MagazineMoreAdapter extends FragmentPagerAdapter {

    private List<ReadResponse.Result.MagazineClassItemResult> mMagazineClassItemResult;

    public MagazineMoreAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MagazineClassFragment.newInstance(mMagazineClassItemResult.get(position).getClassId());
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem and getPageTitle are not asked for
        // positions before data arrives.
        return mMagazineClassItemResult != null ? mMagazineClassItemResult.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mMagazineClassItemResult.get(position).getClassName();
    }

    public void setAllClassItem(List<ReadResponse.Result.MagazineClassItemResult> magazineClassItemResults) {
        this.mMagazineClassItemResult = magazineClassItemResults;
        this.notifyDataSetChanged();
    }
}
