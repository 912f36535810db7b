/*
 * Fills the list, refresh layout and empty-background fields of a SearchAudioFragment from its
 * inflated view. Its unbind method sets them back to null, which is why the fragment's loading
 * methods check mRefreshLayout before use.
 */
package com.cyrano.zgdlb.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class SearchAudioFragment_ViewBinding implements Unbinder {
  private SearchAudioFragment target;

  public SearchAudioFragment_ViewBinding(SearchAudioFragment target, View source) {
    this.target = target;

    // Each required lookup fails immediately, naming the field, if the id is absent or the view is
    // of another class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.bgEmpty = Utils.findRequiredViewAsType(source, R.id.bg_empty, "field 'bgEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.bgEmpty = null;
  }
}
