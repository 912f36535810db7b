/*
 * Connects PersonMessageCenterActivity's three view fields and its back-button click to views
 * found under a root view, and undoes both in unbind. The one-argument constructor uses the
 * window's decor view as that root. unbind may run only once, since a second call finds target
 * already null and throws.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonMessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PersonMessageCenterActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View view2131230843;

  @UiThread
  public PersonMessageCenterActivity_ViewBinding(PersonMessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMessageCenterActivity_ViewBinding(final PersonMessageCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    // A DebouncingOnClickListener drops extra clicks that come in quick succession, so a double
    // tap does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonMessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
