/*
 * Attaches a DiscussNewspaperActivity to its inflated layout: the constructor stores the title
 * TextView and the pull-to-refresh list in the activity's fields and makes a tap on the back image
 * call onViewClicked(). Each lookup throws if its id is missing from the layout. unbind() may run
 * only once.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

/**
 * Connects DiscussNewspaperActivity's title, list and back button. unbind() reverses each
 * assignment.
 */
public class DiscussNewspaperActivity_ViewBinding implements Unbinder {
  private DiscussNewspaperActivity target;

  private View backView;

  public DiscussNewspaperActivity_ViewBinding(DiscussNewspaperActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  public DiscussNewspaperActivity_ViewBinding(final DiscussNewspaperActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.discuss_rv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    // Kept here so unbind can detach the listener, which captures target.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiscussNewspaperActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
