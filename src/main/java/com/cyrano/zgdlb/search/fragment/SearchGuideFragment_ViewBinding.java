/*
 * Binds the tag flow layout and history list of a SearchGuideFragment from its layout. Its unbind
 * method clears them, which is why the fragment checks mFlowLayout for null before applying late
 * hot-keyword results.
 */
package com.cyrano.zgdlb.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchGuideFragment_ViewBinding implements Unbinder {
  private SearchGuideFragment target;

  public SearchGuideFragment_ViewBinding(SearchGuideFragment target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchGuideFragment target = this.target;
    // Only the first unbind succeeds; later calls see a null target and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.mRecyclerView = null;
  }
}
