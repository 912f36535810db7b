/*
 * Fills the list, refresh layout and empty-background fields of a SearchArticleFragment from the
 * given view by resource id. Its unbind method later nulls those fields, so the fragment keeps no
 * views after its layout is gone.
 */
package com.cyrano.zgdlb.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class SearchArticleFragment_ViewBinding implements Unbinder {
  private SearchArticleFragment target;

  public SearchArticleFragment_ViewBinding(SearchArticleFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails at once, and the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.bgEmpty = Utils.findRequiredViewAsType(source, R.id.bg_empty, "field 'bgEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchArticleFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.bgEmpty = null;
  }
}
