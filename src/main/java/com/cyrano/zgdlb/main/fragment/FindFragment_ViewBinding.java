/*
 * Wires FindFragment to its inflated layout. The constructor looks up each required view, assigns
 * it to the fragment's field, and sends clicks on the four entry layouts to onViewClicked. It
 * keeps those four views so that unbind can detach their listeners later. unbind then clears every
 * field, which is why code in the fragment that can run after unbinding checks views for null. One
 * binding serves one bind/unbind cycle.
 */
package com.cyrano.zgdlb.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The click views are kept so that unbind can remove the listeners attached in the constructor.
   */
  private View findTaskView;
  private View findDetailsView;
  private View findRankingView;
  private View findExchangeView;

  /**
   * findRequiredView throws when an id is missing from the layout, and the message names the field
   * or method that needed it.
   */
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.mIntegralImage = Utils.findRequiredViewAsType(source, R.id.integral_image, "field 'mIntegralImage'", ImageView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'mIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.find_task, "field 'mFindTask' and method 'onViewClicked'");
    target.mFindTask = Utils.castView(view, R.id.find_task, "field 'mFindTask'", LinearLayout.class);
    findTaskView = view;
    // The debouncing listener drops further clicks that arrive right after one is handled, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_details, "field 'mFindDetails' and method 'onViewClicked'");
    target.mFindDetails = Utils.castView(view, R.id.find_details, "field 'mFindDetails'", LinearLayout.class);
    findDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ranking, "field 'mFindRanking' and method 'onViewClicked'");
    target.mFindRanking = Utils.castView(view, R.id.find_ranking, "field 'mFindRanking'", LinearLayout.class);
    findRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_exchange, "field 'mFindExchange' and method 'onViewClicked'");
    target.mFindExchange = Utils.castView(view, R.id.find_exchange, "field 'mFindExchange'", LinearLayout.class);
    findExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws instead of failing on the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIntegralImage = null;
    target.mIntegral = null;
    target.mFindTask = null;
    target.mFindDetails = null;
    target.mFindRanking = null;
    target.mFindExchange = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    findTaskView.setOnClickListener(null);
    findTaskView = null;
    findDetailsView.setOnClickListener(null);
    findDetailsView = null;
    findRankingView.setOnClickListener(null);
    findRankingView = null;
    findExchangeView.setOnClickListener(null);
    findExchangeView = null;
  }
}
