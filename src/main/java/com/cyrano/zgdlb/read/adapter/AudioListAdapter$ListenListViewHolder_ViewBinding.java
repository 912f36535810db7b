/*
 * Looks up a ListenListViewHolder's class-name text, its "more" text and its snapping recycler
 * view inside the row view, and stores them in the holder's fields. unbind clears the three fields
 * and may run only once; a second call throws IllegalStateException.
 */
package com.cyrano.zgdlb.read.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.zgdlb.R;

public class AudioListAdapter$ListenListViewHolder_ViewBinding implements Unbinder {
  private AudioListAdapter.ListenListViewHolder target;

  public AudioListAdapter$ListenListViewHolder_ViewBinding(AudioListAdapter.ListenListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or holds a view of another
    // type, so a layout change shows up as soon as the row is bound.
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
    target.mItemMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mItemMore'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", MultiSnapRecyclerView.class);
  }

  @Override
  public void unbind() {
    AudioListAdapter.ListenListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassName = null;
    target.mItemMore = null;
    target.mRecyclerView = null;
  }
}
