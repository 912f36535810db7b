/*
 * Wires the views of MagazineHistoryActivity. The constructor looks up the indicator, pager and
 * title in a root view, stores them in the activity's fields and hooks the back image to
 * onViewClicked. unbind reverses all of this and may run only once.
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

public class MagazineHistoryActivity_ViewBinding implements Unbinder {
    private MagazineHistoryActivity target;

    private View viewBackImage;

    public MagazineHistoryActivity_ViewBinding(MagazineHistoryActivity target) {
        // With no root given, the search runs over the decor view of the activity's window, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MagazineHistoryActivity_ViewBinding(final MagazineHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails here at bind time.
        target.mTabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabPageIndicator'", TabPageIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MagazineHistoryActivity target = this.target;
        // target is null only after an earlier unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabPageIndicator = null;
        target.mViewPager = null;
        target.mTitle = null;

        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
    }
}
