/*
 * Links a FindReadSuccessActivity to its layout. The constructor stores the required views in the
 * activity's fields and routes debounced back-image clicks to onViewClicked. unbind, allowed once,
 * nulls those fields and removes the listener.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindReadSuccessActivity_ViewBinding implements Unbinder {
  private FindReadSuccessActivity target;

  private View view2131230843;

  public FindReadSuccessActivity_ViewBinding(FindReadSuccessActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindReadSuccessActivity_ViewBinding(final FindReadSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mReadValue = Utils.findRequiredViewAsType(source, R.id.read_value, "field 'mReadValue'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindReadSuccessActivity target = this.target;
    // The first unbind clears target, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReadValue = null;
    target.mRecyclerView = null;
    target.mTitle = null;

    // Clearing the listener frees the anonymous listener that captures the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
