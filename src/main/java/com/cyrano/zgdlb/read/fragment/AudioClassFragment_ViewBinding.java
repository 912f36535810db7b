/*
 * Butter Knife binder. The constructor finds the required recycler view by id and stores it in the
 * fragment, and `unbind` clears that field. `unbind` works only once: a second call throws
 * `IllegalStateException`.
 */
package com.cyrano.zgdlb.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class AudioClassFragment_ViewBinding implements Unbinder {
  private AudioClassFragment target;

  public AudioClassFragment_ViewBinding(AudioClassFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AudioClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later `unbind` hit the already-cleared check.
    this.target = null;

    target.mRecycler = null;
  }
}
