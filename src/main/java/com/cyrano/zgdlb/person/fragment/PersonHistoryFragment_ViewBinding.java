/*
 * Butter Knife binding for PersonHistoryFragment: the constructor looks up the list and refresh
 * views in the inflated layout and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.cyrano.zgdlb.person.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonHistoryFragment_ViewBinding implements Unbinder {
  private PersonHistoryFragment target;

  public PersonHistoryFragment_ViewBinding(PersonHistoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PersonHistoryFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
