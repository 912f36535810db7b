/*
 * Fills an image-with-text article holder with its title, intro, name line, picture and clickable
 * container, each found by id in the inflated row, and releases them on unbind. plain_intro_title
 * and content are the same ids the other row types use, so each row layout must define them.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class NewsRecycleViewAdapter$Article1ViewHolder_ViewBinding implements Unbinder {
  private NewsRecycleViewAdapter.Article1ViewHolder target;

  /**
   * Lookups run in field order, and the first missing or mistyped view stops the constructor with
   * an exception naming that field.
   */
  public NewsRecycleViewAdapter$Article1ViewHolder_ViewBinding(NewsRecycleViewAdapter.Article1ViewHolder target,
      View source) {
    this.target = target;

    target.single_title = Utils.findRequiredViewAsType(source, R.id.single_title, "field 'single_title'", TextView.class);
    target.intro_title = Utils.findRequiredViewAsType(source, R.id.plain_intro_title, "field 'intro_title'", TextView.class);
    target.single_name = Utils.findRequiredViewAsType(source, R.id.single_name, "field 'single_name'", TextView.class);
    target.single_image = Utils.findRequiredViewAsType(source, R.id.single_image, "field 'single_image'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsRecycleViewAdapter.Article1ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.single_title = null;
    target.intro_title = null;
    target.single_name = null;
    target.single_image = null;
    target.content = null;
  }
}
