/*
 * Links FindRankingFragment's two view fields to views found by id under a given root view, and
 * clears them again on unbind.
 */
package com.cyrano.zgdlb.find.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindRankingFragment_ViewBinding implements Unbinder {
  private FindRankingFragment target;

  public FindRankingFragment_ViewBinding(FindRankingFragment target, View source) {
    this.target = target;

    // A required lookup fails instead of returning null when the view is absent or of another
    // type, and the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindRankingFragment target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
