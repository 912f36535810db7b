/*
 * Holds the fragment between bind and unbind. The bound list view must exist in the root and have
 * the expected type.
 */
package com.cyrano.zgdlb.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

/**
 * Binds recyclerView from the fragment's root view and clears it again on unbind.
 */
public class PrefectureFragment_ViewBinding implements Unbinder {
  private PrefectureFragment target;

  public PrefectureFragment_ViewBinding(PrefectureFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a PullToRefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.prefecture, "field 'recyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    PrefectureFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
