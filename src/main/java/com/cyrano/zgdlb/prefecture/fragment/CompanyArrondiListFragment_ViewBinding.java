/*
 * Butter Knife binding that finds arrondi_rv in the inflated view and assigns it to the fragment's
 * arrondiRv field. The lookup fails with an exception if that id is missing or has another type.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class CompanyArrondiListFragment_ViewBinding implements Unbinder {
  private CompanyArrondiListFragment target;

  @UiThread
  public CompanyArrondiListFragment_ViewBinding(CompanyArrondiListFragment target, View source) {
    this.target = target;

    target.arrondiRv = Utils.findRequiredViewAsType(source, R.id.arrondi_rv, "field 'arrondiRv'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyArrondiListFragment target = this.target;
    // Unbinding may happen only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field is why the fragment null-checks arrondiRv in its delayed callbacks.
    target.arrondiRv = null;
  }
}
