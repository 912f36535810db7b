/*
 * Connects ReadFragment's bound view fields for ButterKnife. The constructor looks each view up by
 * id in the inflated source view and stores it on the fragment, cast to the field's type. unbind
 * clears those same fields. The binder holds the fragment only between construction and unbind.
 */
package com.cyrano.zgdlb.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.zgdlb.R;

public class ReadFragment_ViewBinding implements Unbinder {
  private ReadFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails with an exception
   * naming the field, so layout ids and field types must stay in step.
   */
  public ReadFragment_ViewBinding(ReadFragment target, View source) {
    this.target = target;

    target.magazineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_magazine, "field 'magazineRecyclerView'", RecyclerView.class);
    target.listenRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_listen, "field 'listenRecyclerView'", RecyclerView.class);
    target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", ImageView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
    target.mMore = Utils.findRequiredViewAsType(source, R.id.more, "field 'mMore'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", MultiSnapRecyclerView.class);
    target.mMagazineTopLayout = Utils.findRequiredViewAsType(source, R.id.magazine_top_layout, "field 'mMagazineTopLayout'", LinearLayout.class);
    target.mFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mFragmentLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.findScrollView = Utils.findRequiredViewAsType(source, R.id.find_scrollview, "field 'findScrollView'", ScrollView.class);
  }

  /**
   * Can be called only once: target is cleared first, so a second call throws instead of clearing
   * again. After this, every view field set in the constructor is null.
   */
  @Override
  public void unbind() {
    ReadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magazineRecyclerView = null;
    target.listenRecyclerView = null;
    target.mFab = null;
    target.mClassName = null;
    target.mMore = null;
    target.mRecycler = null;
    target.mMagazineTopLayout = null;
    target.mFragmentLayout = null;
    target.mRefreshLayout = null;
    target.findScrollView = null;
  }
}
