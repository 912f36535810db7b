/*
 * Connects FindTaskDetailsActivity's bound fields and click handlers to views looked up under one
 * root view. The single-argument constructor uses the activity window's decor view as that root.
 * Three click listeners route the back image to the no-argument onViewClicked and the two
 * error-panel buttons to onViewClicked(View). unbind must be called at most once; it clears the
 * fields and detaches the listeners.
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

public class FindTaskDetailsActivity_ViewBinding implements Unbinder {
  private FindTaskDetailsActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners later.
   */
  private View view2131230843;

  private View view2131230878;

  private View view2131230874;

  public FindTaskDetailsActivity_ViewBinding(FindTaskDetailsActivity target) {
    // Looks views up from the whole window, so the layout must already be set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FindTaskDetailsActivity_ViewBinding(final FindTaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once with an exception naming the field,
    // instead of leaving a null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayoutNetworkError = Utils.findRequiredViewAsType(source, R.id.layout_network_error, "field 'mLayoutNetworkError'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity's switch can tell the refresh and check-network
        // buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_network, "method 'onViewClicked'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FindTaskDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTitle = null;
    target.mLayoutNetworkError = null;
    target.mContentLayout = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
