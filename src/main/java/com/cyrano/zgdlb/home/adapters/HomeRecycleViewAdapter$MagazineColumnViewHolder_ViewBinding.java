/*
 * Looks up the name and action TextViews of a MagazineColumnViewHolder in the header row view and
 * releases them on unbind, which throws if called twice. Its ids match the listen column binding,
 * because both headers use the same layout.
 */
package com.cyrano.zgdlb.home.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class HomeRecycleViewAdapter$MagazineColumnViewHolder_ViewBinding implements Unbinder {
  private HomeRecycleViewAdapter.MagazineColumnViewHolder target;

  public HomeRecycleViewAdapter$MagazineColumnViewHolder_ViewBinding(
      HomeRecycleViewAdapter.MagazineColumnViewHolder target, View source) {
    this.target = target;

    target.column_name = Utils.findRequiredViewAsType(source, R.id.columns_name, "field 'column_name'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.columns_more, "field 'more'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecycleViewAdapter.MagazineColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.column_name = null;
    target.more = null;
  }
}
