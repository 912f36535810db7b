/*
 * Butter Knife binder. The constructor looks up the required recycler view and assigns it to the
 * fragment, and `unbind` nulls that field. A second `unbind` throws because the target is already
 * cleared.
 */
package com.cyrano.zgdlb.read.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MagazineClassFragment_ViewBinding implements Unbinder {
  private MagazineClassFragment target;

  public MagazineClassFragment_ViewBinding(MagazineClassFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MagazineClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field makes repeated unbinding fail fast.
    this.target = null;

    target.mRecycler = null;
  }
}
