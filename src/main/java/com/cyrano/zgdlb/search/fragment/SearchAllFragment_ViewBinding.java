/*
 * Connects SearchAllFragment's view fields to the views in an inflated layout, and cuts those
 * links again later. The constructor looks up each view by id under source and stores it in the
 * matching field on target. unbind sets every one of those fields back to null and drops the
 * reference to target. That is why the fragment's callbacks check views such as mRefreshLayout for
 * null before using them.
 */
package com.cyrano.zgdlb.search.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
  private SearchAllFragment target;

  /**
   * Utils.findRequiredViewAsType throws if no view with the id exists or if it is not of the given
   * class. The quoted field name in each call is used only in that error message, so a layout
   * without any of these ids fails here.
   */
  public SearchAllFragment_ViewBinding(SearchAllFragment target, View source) {
    this.target = target;

    target.mArticleKeyword = Utils.findRequiredViewAsType(source, R.id.article_keyword, "field 'mArticleKeyword'", TextView.class);
    target.mArticleRecyclerView = Utils.findRequiredViewAsType(source, R.id.article_recycler_view, "field 'mArticleRecyclerView'", RecyclerView.class);
    target.mArticleSearchMore = Utils.findRequiredViewAsType(source, R.id.article_search_more, "field 'mArticleSearchMore'", TextView.class);
    target.mArticleSearchLayout = Utils.findRequiredViewAsType(source, R.id.article_search_layout, "field 'mArticleSearchLayout'", LinearLayout.class);
    target.mMagazineKeyword = Utils.findRequiredViewAsType(source, R.id.magazine_keyword, "field 'mMagazineKeyword'", TextView.class);
    target.mMagazineRecyclerView = Utils.findRequiredViewAsType(source, R.id.magazine_recycler_view, "field 'mMagazineRecyclerView'", RecyclerView.class);
    target.mMagazineSearchMore = Utils.findRequiredViewAsType(source, R.id.magazine_search_more, "field 'mMagazineSearchMore'", TextView.class);
    target.mMagazineSearchLayout = Utils.findRequiredViewAsType(source, R.id.magazine_search_layout, "field 'mMagazineSearchLayout'", LinearLayout.class);
    target.mAudioKeyword = Utils.findRequiredViewAsType(source, R.id.audio_keyword, "field 'mAudioKeyword'", TextView.class);
    target.mAudioRecyclerView = Utils.findRequiredViewAsType(source, R.id.audio_recycler_view, "field 'mAudioRecyclerView'", RecyclerView.class);
    target.mAudioSearchMore = Utils.findRequiredViewAsType(source, R.id.audio_search_more, "field 'mAudioSearchMore'", TextView.class);
    target.mAudioSearchLayout = Utils.findRequiredViewAsType(source, R.id.audio_search_layout, "field 'mAudioSearchLayout'", LinearLayout.class);
    // mLayoutSearchEmpty is bound here and cleared in unbind, but nothing in the fragment's own
    // code reads it.
    target.mLayoutSearchEmpty = Utils.findRequiredViewAsType(source, R.id.layout_search_empty, "field 'mLayoutSearchEmpty'", LinearLayout.class);
    // mRefreshLayout, layEmpty and bgEmpty are bound like the other views. The fragment's null
    // checks on them are what keep its callbacks working after unbind.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", FrameLayout.class);
    target.bgEmpty = Utils.findRequiredViewAsType(source, R.id.bg_empty, "field 'bgEmpty'", TextView.class);
  }

  /**
   * Each binding can be cleared only once. The check against target turns a second call into an
   * exception, where it would otherwise fail on a null pointer.
   */
  @Override
  public void unbind() {
    SearchAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a later unbind call finds null and throws
    // IllegalStateException.
    this.target = null;

    // Every field set in the constructor is reset here, so the fragment keeps no views from a
    // destroyed layout.
    target.mArticleKeyword = null;
    target.mArticleRecyclerView = null;
    target.mArticleSearchMore = null;
    target.mArticleSearchLayout = null;
    target.mMagazineKeyword = null;
    target.mMagazineRecyclerView = null;
    target.mMagazineSearchMore = null;
    target.mMagazineSearchLayout = null;
    target.mAudioKeyword = null;
    target.mAudioRecyclerView = null;
    target.mAudioSearchMore = null;
    target.mAudioSearchLayout = null;
    target.mLayoutSearchEmpty = null;
    target.mRefreshLayout = null;
    target.layEmpty = null;
    target.bgEmpty = null;
  }
}
