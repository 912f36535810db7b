/*
 * Looks up the dialog's RecyclerView by id and stores it in mRecycler, failing if the layout lacks
 * that id or the view is another type. unbind clears the field and throws if the binding was
 * already released.
 */
package com.cyrano.zgdlb.read.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class AudioTimersDialog_ViewBinding implements Unbinder {
  private AudioTimersDialog target;

  public AudioTimersDialog_ViewBinding(AudioTimersDialog target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AudioTimersDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
