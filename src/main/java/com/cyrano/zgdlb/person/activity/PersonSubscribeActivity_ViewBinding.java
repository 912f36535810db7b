/*
 * Wires PersonSubscribeActivity's views with ButterKnife: the constructor looks up the title, list
 * and refresh layout by id and stores them in the activity's fields, and hooks the back button to
 * onViewClicked through a debouncing click listener. unbind undoes all of this and may run only
 * once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonSubscribeActivity_ViewBinding implements Unbinder {
  private PersonSubscribeActivity target;

  private View view2131230843;

  public PersonSubscribeActivity_ViewBinding(PersonSubscribeActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PersonSubscribeActivity_ViewBinding(final PersonSubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later.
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
    PersonSubscribeActivity target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the back button from holding a reference to the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
