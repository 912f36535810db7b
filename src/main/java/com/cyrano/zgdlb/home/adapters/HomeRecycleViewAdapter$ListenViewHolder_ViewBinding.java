/*
 * Fills a ListenViewHolder with the row container, four TextViews and an icon ImageView, each
 * found by id in the row view and cast to its widget type. A missing or mistyped view fails
 * construction with the quoted field name. unbind nulls the target and all six fields, and it may
 * be called only once.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class HomeRecycleViewAdapter$ListenViewHolder_ViewBinding implements Unbinder {
  private HomeRecycleViewAdapter.ListenViewHolder target;

  public HomeRecycleViewAdapter$ListenViewHolder_ViewBinding(
      HomeRecycleViewAdapter.ListenViewHolder target, View source) {
    this.target = target;

    // item_home is the whole-row container. The adapter attaches the row's click listener to it
    // rather than to a single child.
    target.item_home = Utils.findRequiredViewAsType(source, R.id.item_home, "field 'item_home'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeRecycleViewAdapter.ListenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home = null;
    target.name = null;
    target.author = null;
    target.time = null;
    target.num = null;
    target.icon = null;
  }
}
