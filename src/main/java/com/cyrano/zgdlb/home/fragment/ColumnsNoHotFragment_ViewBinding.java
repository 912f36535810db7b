/*
 * Attaches a ColumnsNoHotFragment to its layout by finding the pull-to-refresh list by ID and
 * assigning it to the fragment's field; unbind clears that field and the target, and a second
 * unbind throws.
 */
package com.cyrano.zgdlb.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class ColumnsNoHotFragment_ViewBinding implements Unbinder {

  private ColumnsNoHotFragment target;

  public ColumnsNoHotFragment_ViewBinding(ColumnsNoHotFragment target, View source) {
    this.target = target;

    target.ptrrv_column = Utils.findRequiredViewAsType(source, R.id.ptrrv_column,
        "field 'ptrrv_column'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ColumnsNoHotFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ptrrv_column = null;
  }
}
