/*
 * Connects a ColumnsHasHotFragment to its layout: the constructor finds both image views by ID and
 * assigns them to the fragment's fields, and unbind clears those fields and the target.
 */
package com.cyrano.zgdlb.home.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ColumnsHasHotFragment_ViewBinding implements Unbinder {

  private ColumnsHasHotFragment target;

  public ColumnsHasHotFragment_ViewBinding(ColumnsHasHotFragment target, View source) {
    this.target = target;

    target.columns_iv = Utils.findRequiredViewAsType(source, R.id.columns_iv, "field 'columns_iv'",
        ImageView.class);
    target.show_view = Utils.findRequiredViewAsType(source,
        R.id.clickview, "field 'show_view'", ImageView.class);
  }

  @Override
  public void unbind() {
    ColumnsHasHotFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.columns_iv = null;
    target.show_view = null;
  }
}
