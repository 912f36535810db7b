/*
 * Connects the three annotated views of MagazineListViewHolder to their ids in the inflated row
 * when constructed. unbind drops the holder and its view references.
 */
package com.cyrano.zgdlb.read.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.zgdlb.R;

public class MagazineListAdapter$MagazineListViewHolder_ViewBinding implements Unbinder {
  private MagazineListAdapter.MagazineListViewHolder target;

  public MagazineListAdapter$MagazineListViewHolder_ViewBinding(MagazineListAdapter.MagazineListViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
    target.mItemMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mItemMore'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", MultiSnapRecyclerView.class);
  }

  @Override
  public void unbind() {
    MagazineListAdapter.MagazineListViewHolder target = this.target;
    // A second unbind fails with IllegalStateException instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassName = null;
    target.mItemMore = null;
    target.mRecyclerView = null;
  }
}
