/*
 * Binds the pager, title and tab indicator of MagazineMoreActivity from a root view into its
 * fields and routes back-image clicks to onViewClicked. unbind clears those fields and the
 * listener and can be called just once.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

public class MagazineMoreActivity_ViewBinding implements Unbinder {
    private MagazineMoreActivity target;

    private View viewBackImage;

    public MagazineMoreActivity_ViewBinding(MagazineMoreActivity target) {
        // The one-argument form searches the window's decor view, which holds the layout once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public MagazineMoreActivity_ViewBinding(final MagazineMoreActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        viewBackImage = view;
        // Clicks go through a debouncing listener, so a tap that follows another before the next
        // frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MagazineMoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewPager = null;
        target.mTitle = null;
        target.mTabPageIndicator = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
    }
}
