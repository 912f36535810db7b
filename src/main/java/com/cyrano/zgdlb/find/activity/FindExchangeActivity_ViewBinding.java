/*
 * Connects FindExchangeActivity's annotated fields and click handlers to views under a root view,
 * and undoes that again. The one-argument constructor uses the activity window's decor view as
 * that root. The two-argument constructor looks up each required view by id, stores it in the
 * activity's field and attaches debouncing click listeners that call the matching onViewClicked
 * overload. unbind reverses all of this and may be called only once.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindExchangeActivity_ViewBinding implements Unbinder {
    private FindExchangeActivity target;

    /**
     * Views that carry click listeners, kept so unbind can detach them.
     */
    private View view2131230843;
    private View view2131230878;
    private View view2131230874;

    public FindExchangeActivity_ViewBinding(FindExchangeActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public FindExchangeActivity_ViewBinding(final FindExchangeActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with a message naming the field if the id is absent or the view is of
        // another class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLayoutNetworkError = Utils.findRequiredViewAsType(source, R.id.layout_network_error, "field 'mLayoutNetworkError'", LinearLayout.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view2131230843 = view;
        // The back image calls the no-argument onViewClicked; the debouncing listener drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
        view2131230878 = view;
        // Both error-panel buttons share the View-taking overload, which switches on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_check_network, "method 'onViewClicked'");
        view2131230874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FindExchangeActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbinding.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTitle = null;
        target.mLayoutNetworkError = null;
        target.mContentLayout = null;

        // Detaching the listeners matters because each one captures target.
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
        view2131230878.setOnClickListener(null);
        view2131230878 = null;
        view2131230874.setOnClickListener(null);
        view2131230874 = null;
    }
}
