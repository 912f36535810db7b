/*
 * Fills the five view fields of an Article1ViewHolder by looking up each id in the row view and
 * casting it to the expected widget type. unbind later nulls the target reference and every field,
 * so the holder no longer points into the view tree. If a required view is missing or has another
 * type, construction stops with an error that names the quoted field.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class HomeRecycleViewAdapter$Article1ViewHolder_ViewBinding implements Unbinder {
  private HomeRecycleViewAdapter.Article1ViewHolder target;

  public HomeRecycleViewAdapter$Article1ViewHolder_ViewBinding(
      HomeRecycleViewAdapter.Article1ViewHolder target, View source) {
    this.target = target;

    target.single_title = Utils.findRequiredViewAsType(source, R.id.single_title, "field 'single_title'", TextView.class);
    target.intro_title = Utils.findRequiredViewAsType(source, R.id.plain_intro_title, "field 'intro_title'", TextView.class);
    target.single_name = Utils.findRequiredViewAsType(source, R.id.single_name, "field 'single_name'", TextView.class);
    target.single_image = Utils.findRequiredViewAsType(source, R.id.single_image, "field 'single_image'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecycleViewAdapter.Article1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.single_title = null;
    target.intro_title = null;
    target.single_name = null;
    target.single_image = null;
    target.content = null;
  }
}
