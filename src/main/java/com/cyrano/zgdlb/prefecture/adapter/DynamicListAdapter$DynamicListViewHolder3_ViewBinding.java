/*
 * Ties the title, name, three image views and content-row field of
 * DynamicListAdapter.DynamicListViewHolder3 to views in the three-image item layout, and releases
 * them all on unbind. ButterKnife.bind in that holder's constructor finds this class by name and
 * returns it as the Unbinder.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class DynamicListAdapter$DynamicListViewHolder3_ViewBinding implements Unbinder {
  private DynamicListAdapter.DynamicListViewHolder3 target;

  public DynamicListAdapter$DynamicListViewHolder3_ViewBinding(
      DynamicListAdapter.DynamicListViewHolder3 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class. The
    // quoted field name appears in that error.
    target.three_title = Utils.findRequiredViewAsType(source, R.id.three_image_title, "field 'three_title'", TextView.class);
    target.three_name = Utils.findRequiredViewAsType(source, R.id.three_image_name, "field 'three_name'", TextView.class);
    // These three image views are filled by bind3 with entries 0, 1 and 2 of the article's image
    // list.
    target.three_image1 = Utils.findRequiredViewAsType(source, R.id.three_image_one, "field 'three_image1'", ImageView.class);
    target.three_image2 = Utils.findRequiredViewAsType(source, R.id.three_image_two, "field 'three_image2'", ImageView.class);
    target.three_image3 = Utils.findRequiredViewAsType(source, R.id.three_image_three, "field 'three_image3'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.DynamicListViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.three_title = null;
    target.three_name = null;
    target.three_image1 = null;
    target.three_image2 = null;
    target.three_image3 = null;
    target.content = null;
  }
}
