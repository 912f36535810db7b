/*
 * Connects an Article0ViewHolder to its row view. The constructor looks up four views by id in the
 * source view, casts each to its widget type and stores it in the holder's fields. unbind drops
 * those references again and may run only once per instance.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class HomeRecycleViewAdapter$Article0ViewHolder_ViewBinding implements Unbinder {
  private HomeRecycleViewAdapter.Article0ViewHolder target;

  public HomeRecycleViewAdapter$Article0ViewHolder_ViewBinding(
      HomeRecycleViewAdapter.Article0ViewHolder target, View source) {
    this.target = target;

    target.text_title = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'text_title'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.plain_text_name, "field 'text_name'", TextView.class);
    target.intro_title = Utils.findRequiredViewAsType(source, R.id.plain_intro_title, "field 'intro_title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRecycleViewAdapter.Article0ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_name = null;
    target.intro_title = null;
    target.content = null;
  }
}
