/*
 * Binds the seven view fields of an Article3ViewHolder from its row view: title, intro line, name
 * line, three ImageViews and the tappable content container. Each lookup must find a view of the
 * stated type, or the constructor fails with the quoted field name. unbind reverses this once: it
 * clears the target and then nulls every field.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class HomeRecycleViewAdapter$Article3ViewHolder_ViewBinding implements Unbinder {
  private HomeRecycleViewAdapter.Article3ViewHolder target;

  public HomeRecycleViewAdapter$Article3ViewHolder_ViewBinding(
      HomeRecycleViewAdapter.Article3ViewHolder target, View source) {
    this.target = target;

    target.three_title = Utils.findRequiredViewAsType(source, R.id.three_image_title, "field 'three_title'", TextView.class);
    target.intro_title = Utils.findRequiredViewAsType(source, R.id.plain_intro_title, "field 'intro_title'", TextView.class);
    target.three_name = Utils.findRequiredViewAsType(source, R.id.three_image_name, "field 'three_name'", TextView.class);
    // The three image slots map one to one to ids one, two and three. The adapter fills them from
    // image list entries 0, 1 and 2 in that order.
    target.three_image1 = Utils.findRequiredViewAsType(source, R.id.three_image_one, "field 'three_image1'", ImageView.class);
    target.three_image2 = Utils.findRequiredViewAsType(source, R.id.three_image_two, "field 'three_image2'", ImageView.class);
    target.three_image3 = Utils.findRequiredViewAsType(source, R.id.three_image_three, "field 'three_image3'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecycleViewAdapter.Article3ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise hit a holder that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.three_title = null;
    target.intro_title = null;
    target.three_name = null;
    target.three_image1 = null;
    target.three_image2 = null;
    target.three_image3 = null;
    target.content = null;
  }
}
