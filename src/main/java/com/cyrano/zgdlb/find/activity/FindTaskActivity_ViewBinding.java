/*
 * Binds a FindTaskActivity to its layout. The constructor finds each required view in the source
 * view, stores it in the activity's matching field, and adds debounced click listeners. These send
 * back-image taps to the no-argument onViewClicked, and refresh-button and check-network taps to
 * onViewClicked with the clicked view. Each clicked view is kept in a field so unbind can remove
 * its listener. unbind may run once; it nulls the activity's view fields and the stored views.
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

public class FindTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to reject a second call.
   */
  private FindTaskActivity target;

  private View view2131230843;

  private View view2131230878;

  private View view2131230874;

  public FindTaskActivity_ViewBinding(FindTaskActivity target) {
    // Uses the window decor view, so setContentView must have run before this constructor or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FindTaskActivity_ViewBinding(final FindTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTodayTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.today_task_recycler_view, "field 'mTodayTaskRecyclerView'", RecyclerView.class);
    target.mNewUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_user_recycler_view, "field 'mNewUserRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.mLayoutNetworkError = Utils.findRequiredViewAsType(source, R.id.layout_network_error, "field 'mLayoutNetworkError'", LinearLayout.class);
    // The back image needs no argument; the activity just goes back.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Both buttons pass the clicked view so the activity's handler can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_network, "method 'onViewClicked'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindTaskActivity target = this.target;
    // target is cleared just after this check, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTodayTaskRecyclerView = null;
    target.mNewUserRecyclerView = null;
    target.mTitle = null;
    target.mRefreshLayout = null;
    target.contentLayout = null;
    target.mLayoutNetworkError = null;

    // Listeners are removed before the stored views are released, so the buttons no longer hold
    // listeners that capture the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
