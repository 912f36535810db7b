/*
 * Connects the row's text view to a ColumnsMoreAdapter holder by id, failing at once if the row
 * layout lacks it, and unbind clears that reference again.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ColumnsMoreAdapter$HistoryNewsItemViewHolder_ViewBinding implements Unbinder {
  private ColumnsMoreAdapter.HistoryNewsItemViewHolder target;

  public ColumnsMoreAdapter$HistoryNewsItemViewHolder_ViewBinding(ColumnsMoreAdapter.HistoryNewsItemViewHolder target,
      View source) {
    this.target = target;

    target.columns_more_tv = Utils.findRequiredViewAsType(source, R.id.columns_more_tv, "field 'columns_more_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnsMoreAdapter.HistoryNewsItemViewHolder target = this.target;
    // Because target is nulled before the field is cleared, a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columns_more_tv = null;
  }
}
