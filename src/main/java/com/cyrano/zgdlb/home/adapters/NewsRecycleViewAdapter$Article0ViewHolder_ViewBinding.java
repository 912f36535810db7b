/*
 * Looks up the four views of a plain-text article row by id and stores them in the holder's
 * fields, then clears them again on unbind. The constructor must run before the holder's fields
 * are read, and unbind may run only once.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class NewsRecycleViewAdapter$Article0ViewHolder_ViewBinding implements Unbinder {
  private NewsRecycleViewAdapter.Article0ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the row or the view
   * has another type, so the layout must contain all four ids.
   */
  public NewsRecycleViewAdapter$Article0ViewHolder_ViewBinding(NewsRecycleViewAdapter.Article0ViewHolder target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'text_title'", TextView.class);
    target.intro_title = Utils.findRequiredViewAsType(source, R.id.plain_intro_title, "field 'intro_title'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.plain_text_name, "field 'text_name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsRecycleViewAdapter.Article0ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.intro_title = null;
    target.text_name = null;
    target.content = null;
  }
}
