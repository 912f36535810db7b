/*
 * Binds the grid with id mRecyclerView from the inflated layout to MagazineTabFragment's field;
 * unbind clears the field and throws if it is called a second time.
 */
package com.cyrano.zgdlb.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MagazineTabFragment_ViewBinding implements Unbinder {
  private MagazineTabFragment target;

  public MagazineTabFragment_ViewBinding(MagazineTabFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MagazineTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the view reference after unbind.
    target.mRecyclerView = null;
  }
}
