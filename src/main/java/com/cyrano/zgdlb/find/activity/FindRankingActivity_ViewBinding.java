/*
 * Wires a FindRankingActivity to its layout. The constructor looks up each required view in a
 * source view, casts it, and stores it in the matching activity field. It then attaches debounced
 * click listeners that forward taps on the back image, the refresh button and the check-network
 * button to the activity's onViewClicked methods. The three clicked views are kept in fields so
 * unbind can detach their listeners later. unbind clears the activity's view fields and those
 * references, and a second call throws.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyrano.zgdlb.R;

public class FindRankingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private FindRankingActivity target;

  private View view2131230843;

  private View view2131230878;

  private View view2131230874;

  /**
   * Binds against the activity's window decor view, so setContentView must already have run;
   * otherwise the required lookups throw because the ids are not found.
   */
  public FindRankingActivity_ViewBinding(FindRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindRankingActivity_ViewBinding(final FindRankingActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.ranking_number, "field 'mNumber'", TextView.class);
    target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.ranking_user_avatar, "field 'mUserAvatar'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.ranking_nick_name, "field 'mNickName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.ranking_value, "field 'mValue'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayoutNetworkError = Utils.findRequiredViewAsType(source, R.id.layout_network_error, "field 'mLayoutNetworkError'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back image goes to the no-argument onViewClicked, while the two buttons below go to the
    // overload that receives the clicked view so the activity can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onViewClicked'");
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_network, "method 'onViewClicked'");
    view2131230874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindRankingActivity target = this.target;
    // The reference is cleared right after this check, so any later call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mNumber = null;
    target.mUserAvatar = null;
    target.mNickName = null;
    target.mValue = null;
    target.mTitle = null;
    target.mLayoutNetworkError = null;
    target.mContentLayout = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230874.setOnClickListener(null);
    view2131230874 = null;
  }
}
