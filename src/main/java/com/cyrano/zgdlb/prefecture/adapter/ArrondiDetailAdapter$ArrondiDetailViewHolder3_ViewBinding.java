/*
 * Binds the title, time, three image views and container of a three-image article row into an
 * ArrondiDetailAdapter.ArrondiDetailViewHolder3 and releases them on unbind.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ArrondiDetailAdapter$ArrondiDetailViewHolder3_ViewBinding implements Unbinder {
  private ArrondiDetailAdapter.ArrondiDetailViewHolder3 target;

  public ArrondiDetailAdapter$ArrondiDetailViewHolder3_ViewBinding(
      ArrondiDetailAdapter.ArrondiDetailViewHolder3 target, View source) {
    this.target = target;

    target.three_title = Utils.findRequiredViewAsType(source, R.id.three_image_title, "field 'three_title'", TextView.class);
    target.three_name = Utils.findRequiredViewAsType(source, R.id.three_image_name, "field 'three_name'", TextView.class);
    // The three image ids map in order to three_image1 to three_image3, which bind3 fills with the
    // first, second and third images of the article.
    target.three_image1 = Utils.findRequiredViewAsType(source, R.id.three_image_one, "field 'three_image1'", ImageView.class);
    target.three_image2 = Utils.findRequiredViewAsType(source, R.id.three_image_two, "field 'three_image2'", ImageView.class);
    target.three_image3 = Utils.findRequiredViewAsType(source, R.id.three_image_three, "field 'three_image3'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArrondiDetailAdapter.ArrondiDetailViewHolder3 target = this.target;
    // Binding is one-shot: after the first unbind the target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field goes back to null, so the holder keeps no reference to the row views.
    target.three_title = null;
    target.three_name = null;
    target.three_image1 = null;
    target.three_image2 = null;
    target.three_image3 = null;
    target.content = null;
  }
}
