/*
 * Fills MeetingsActivity's recyclerView and mTitle fields from a source view and routes back_image
 * clicks to onViewClicked; unbind clears all of them. Without an explicit source view, the
 * activity window's decor view is searched. A missing or wrongly typed view throws while binding.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class MeetingsActivity_ViewBinding implements Unbinder {
  private MeetingsActivity target;

  /**
   * Kept so unbind can remove the back_image click listener.
   */
  private View view7f08007b;

  public MeetingsActivity_ViewBinding(MeetingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingsActivity_ViewBinding(final MeetingsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.meetings_rv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingsActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTitle = null;

    // Removing the listener stops the view from holding the activity after unbind.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
