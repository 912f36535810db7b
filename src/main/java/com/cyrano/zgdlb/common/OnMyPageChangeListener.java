/*
 * Subclasses override only the ViewPager callback they need; any of the three callbacks left alone
 * does nothing, so a listener never has to stub the rest.
 */
package com.cyrano.zgdlb.common;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener with empty defaults.
 */
public class OnMyPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
