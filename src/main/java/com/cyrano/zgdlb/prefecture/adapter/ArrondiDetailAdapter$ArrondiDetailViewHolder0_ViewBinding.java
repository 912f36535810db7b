/*
 * Binds the title, time and clickable container views of a plain-text article row into an
 * ArrondiDetailAdapter.ArrondiDetailViewHolder0 and clears them on unbind. Each required lookup
 * fails if the layout lacks the id; unbind nulls the target reference before the fields, so
 * calling it twice throws.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ArrondiDetailAdapter$ArrondiDetailViewHolder0_ViewBinding implements Unbinder {
  private ArrondiDetailAdapter.ArrondiDetailViewHolder0 target;

  public ArrondiDetailAdapter$ArrondiDetailViewHolder0_ViewBinding(ArrondiDetailAdapter.ArrondiDetailViewHolder0 target,
      View source) {
    this.target = target;

    // The field is named text_title while the id is plain_text_title; the quoted name only appears
    // in the error message.
    target.text_title = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'text_title'", TextView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.plain_text_name, "field 'text_name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArrondiDetailAdapter.ArrondiDetailViewHolder0 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_title = null;
    target.text_name = null;
    target.content = null;
  }
}
