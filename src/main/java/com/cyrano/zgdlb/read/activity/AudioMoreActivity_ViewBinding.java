/*
 * Connects AudioMoreActivity to its layout. The constructor finds the tab indicator, pager and
 * title by id, stores them in the activity's fields, and sends back-image clicks to onViewClicked.
 * unbind undoes this once by clearing those fields and the click listener.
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

public class AudioMoreActivity_ViewBinding implements Unbinder {
    private AudioMoreActivity target;

    private View view7f08007b;

    public AudioMoreActivity_ViewBinding(AudioMoreActivity target) {
        // Searches for the ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AudioMoreActivity_ViewBinding(final AudioMoreActivity target, View source) {
        this.target = target;

        View view;
        target.mTabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view7f08007b = view;
        // Clicks that come too quickly after another are dropped, so a fast double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AudioMoreActivity target = this.target;
        // Only the first call works: it nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabPageIndicator = null;
        target.mViewPager = null;
        target.mTitle = null;

        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
