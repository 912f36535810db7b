/*
 * Binds the tab layout and view pager of PersonHistoryActivity and wires its back image. The
 * constructor finds each view by id, and a missing id fails with the description text. The
 * back-image listener calls target.onViewClicked without arguments, so that handler serves only
 * this one view. unbind nulls the fields and the listener, and a second call throws.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyrano.zgdlb.R;

public class PersonHistoryActivity_ViewBinding implements Unbinder {
    private PersonHistoryActivity target;

    private View view2131230843;

    public PersonHistoryActivity_ViewBinding(PersonHistoryActivity target){
        // Uses the decor view as the root, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    public PersonHistoryActivity_ViewBinding(final PersonHistoryActivity target, View source){
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // The back image is kept only as a listener holder and has no field.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }


    @Override
    public void unbind() {
        PersonHistoryActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target makes any repeat call to unbind fail above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        view2131230843.setOnClickListener(null);
        view2131230843 = null;
    }
}
