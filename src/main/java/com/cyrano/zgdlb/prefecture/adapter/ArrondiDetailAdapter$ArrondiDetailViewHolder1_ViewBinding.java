/*
 * Binds the title, time, cover image and container of a single-image article row into an
 * ArrondiDetailAdapter.ArrondiDetailViewHolder1 and clears them on unbind.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ArrondiDetailAdapter$ArrondiDetailViewHolder1_ViewBinding implements Unbinder {
  private ArrondiDetailAdapter.ArrondiDetailViewHolder1 target;

  public ArrondiDetailAdapter$ArrondiDetailViewHolder1_ViewBinding(
      ArrondiDetailAdapter.ArrondiDetailViewHolder1 target, View source) {
    this.target = target;

    target.single_title = Utils.findRequiredViewAsType(source, R.id.single_title, "field 'single_title'", TextView.class);
    target.single_name = Utils.findRequiredViewAsType(source, R.id.single_name, "field 'single_name'", TextView.class);
    // The view under this id must be an ImageView; a view of another type makes the lookup fail.
    target.single_image = Utils.findRequiredViewAsType(source, R.id.single_image, "field 'single_image'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArrondiDetailAdapter.ArrondiDetailViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeated unbind hits the check above and throws instead of
    // clearing the fields twice.
    this.target = null;

    target.single_title = null;
    target.single_name = null;
    target.single_image = null;
    target.content = null;
  }
}
