/*
 * Ties the title, name and content-row fields of DynamicListAdapter.DynamicListViewHolder0 to
 * views in the plain-text item layout, and releases them on unbind. ButterKnife.bind in that
 * holder's constructor finds this class by name and returns it as the Unbinder.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class DynamicListAdapter$DynamicListViewHolder0_ViewBinding implements Unbinder {
  private DynamicListAdapter.DynamicListViewHolder0 target;

  public DynamicListAdapter$DynamicListViewHolder0_ViewBinding(
      DynamicListAdapter.DynamicListViewHolder0 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class. The quoted text names
    // the field in that error.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'text_title'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.plain_text_name, "field 'text_name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.DynamicListViewHolder0 target = this.target;
    // Clearing target before the fields makes any second unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_name = null;
    target.content = null;
  }
}
