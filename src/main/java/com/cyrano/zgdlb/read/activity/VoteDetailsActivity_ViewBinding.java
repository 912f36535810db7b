/*
 * Binds a VoteDetailsActivity's title text, right-hand title image and back button by view id, and
 * sends back-button clicks to the activity's onViewClicked. The constructor must run before those
 * fields are used. unbind clears them and removes the click listener, and it may be called only
 * once per binding.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class VoteDetailsActivity_ViewBinding implements Unbinder {
  private VoteDetailsActivity target;

  /**
   * Holds the back button so unbind can remove its click listener later.
   */
  private View view7f08007b;

  public VoteDetailsActivity_ViewBinding(VoteDetailsActivity target) {
    // Searches the activity's whole window decor view, so any view in its content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public VoteDetailsActivity_ViewBinding(final VoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    // DebouncingOnClickListener passes a click on to doClick but filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VoteDetailsActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleRightImage = null;

    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
