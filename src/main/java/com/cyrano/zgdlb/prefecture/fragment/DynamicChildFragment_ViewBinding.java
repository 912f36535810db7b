/*
 * Stores the fragment's pull-to-refresh list, found under the given root view, in the fragment's
 * field; unbind() nulls it and may be called only once.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

/**
 * Binds recyclerView from the fragment's root view and clears it again on unbind.
 */
public class DynamicChildFragment_ViewBinding implements Unbinder {
  private DynamicChildFragment target;

  public DynamicChildFragment_ViewBinding(DynamicChildFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or that view is not a PullToRefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_recycle_child, "field 'recyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    DynamicChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
