/*
 * Butter Knife binding for EssenceArticleFragment: the constructor fills the fragment's list field
 * from the inflated view, and unbind clears it again.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class EssenceArticleFragment_ViewBinding implements Unbinder {
  private EssenceArticleFragment target;

  public EssenceArticleFragment_ViewBinding(EssenceArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks essence_rv or if that view is not a
    // PullToRefreshRecyclerView.
    target.essenceRv = Utils.findRequiredViewAsType(source, R.id.essence_rv, "field 'essenceRv'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    EssenceArticleFragment target = this.target;
    // Because target is nulled after the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.essenceRv = null;
  }
}
