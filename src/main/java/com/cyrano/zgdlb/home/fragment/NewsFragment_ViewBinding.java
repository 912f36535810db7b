package com.cyrano.zgdlb.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

/**
 * Sets NewsFragment's news_rv from the view with id news_rv in the inflated layout, and nulls it
 * on unbind. Because target is cleared on the first unbind, a second unbind throws
 * IllegalStateException.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.news_rv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'news_rv'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_rv = null;
  }
}
