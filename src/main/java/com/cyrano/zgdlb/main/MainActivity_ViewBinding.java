/*
 * Binds MainActivity's five tab views into its mTabs list and routes clicks on them to
 * onTabClicked. Clicks on the search view go to onSearchClicked. The constructor finds every view
 * up front, and unbind reverses each step so the views stop referring to the activity.
 */
package com.cyrano.zgdlb.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Tab views in the order of the ids array, kept so unbind can remove their listeners.
     */
    private View[] tabViews;

    private View viewSearch;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        int[] ids = {R.id.tab_home, R.id.tab_prefecture, R.id.tab_find, R.id.tab_read, R.id.tab_person};
        tabViews = new View[ids.length];
        // One listener instance serves all five tabs; onTabClicked tells them apart by the view
        // passed in.
        DebouncingOnClickListener tabListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTabClicked(p0);
            }
        };
        for (int i = 0; i < ids.length; i++) {
            // findRequiredView throws if the id is not in the layout, so a layout that lacks any
            // of the five tabs fails here at bind time.
            tabViews[i] = Utils.findRequiredView(source, ids[i], "field 'mTabs' and method 'onTabClicked'");
            tabViews[i].setOnClickListener(tabListener);
        }
        // The list order must match MainActivity's fragment array, since onTabClicked uses the
        // index of the clicked view.
        target.mTabs = Utils.listFilteringNull(
                Utils.castView(tabViews[0], R.id.tab_home, "field 'mTabs'", TextView.class),
                Utils.castView(tabViews[1], R.id.tab_prefecture, "field 'mTabs'", TextView.class),
                Utils.castView(tabViews[2], R.id.tab_find, "field 'mTabs'", TextView.class),
                Utils.castView(tabViews[3], R.id.tab_read, "field 'mTabs'", TextView.class),
                Utils.castView(tabViews[4], R.id.tab_person, "field 'mTabs'", TextView.class));
        viewSearch = Utils.findRequiredView(source, R.id.main_search, "method 'onSearchClicked'");
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabs = null;

        for (View view : tabViews) {
            view.setOnClickListener(null);
        }
        tabViews = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
