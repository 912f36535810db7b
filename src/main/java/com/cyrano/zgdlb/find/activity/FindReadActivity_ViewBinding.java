/*
 * Connects a FindReadActivity to its views. The constructor finds each required view in the source
 * view, stores it in the activity's matching field, and attaches a debounced listener that sends
 * back-image taps to onViewClicked. unbind reverses this once by nulling the fields and detaching
 * the listener. It throws if it is called again.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;

public class FindReadActivity_ViewBinding implements Unbinder {
  private FindReadActivity target;

  private View view2131230843;

  /**
   * Binds against the window decor view, so the activity's content view must be set first or the
   * required lookups throw.
   */
  public FindReadActivity_ViewBinding(FindReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindReadActivity_ViewBinding(final FindReadActivity target, View source) {
    this.target = target;

    View view;
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", RoundedImageView.class);
    target.mReadTime = Utils.findRequiredViewAsType(source, R.id.read_time, "field 'mReadTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The layout must contain a back_image view even though no field stores it; only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FindReadActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatar = null;
    target.mReadTime = null;
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mRefreshLayout = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
