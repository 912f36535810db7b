/*
 * Connects the bookshelf screen's title views, ViewPager and tab indicator to the activity's
 * fields and routes back-image clicks to the activity's no-argument onViewClicked. unbind nulls
 * those fields and removes the back-image listener.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

public class PersonBookshelfActivity_ViewBinding implements Unbinder {
    private PersonBookshelfActivity target;

    private View viewBackImage;

    /**
     * Binds against the activity window's decor view when no root is passed.
     */
    public PersonBookshelfActivity_ViewBinding(PersonBookshelfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonBookshelfActivity_ViewBinding(final PersonBookshelfActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleRightEdit = Utils.findRequiredViewAsType(source, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'mTabIndicator'", TabPageIndicator.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PersonBookshelfActivity target = this.target;
        // Clearing target first makes any later unbind call fail with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleRightEdit = null;
        target.mTitle = null;
        target.mViewPager = null;
        target.mTabIndicator = null;

        // The stored view exists only so this listener can be detached, since the back image has
        // no field on the activity.
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
    }
}
