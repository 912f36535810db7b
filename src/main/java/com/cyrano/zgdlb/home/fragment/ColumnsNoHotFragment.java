/*
 * Lists a column's articles in a pull-to-refresh list whose header shows the column image.
 * initView builds the header, adapter and empty view; initData reads item_id, page_id and img_url
 * from the arguments and asks the presenter for the articles, which come back through showView.
 * Pull-to-refresh starts disabled and is switched on 500 ms after a touch on the list, while
 * loading more stays disabled.
 */
package com.cyrano.zgdlb.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.home.adapters.NewsRecycleViewAdapter;
import com.cyrano.zgdlb.home.contract.ColumnsFragmentContract;
import com.cyrano.zgdlb.home.presenter.ColumnsFragmentPresenter;
import com.cyrano.zgdlb.home.views.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 无热区专栏
 */

public class ColumnsNoHotFragment extends BaseFragment implements
    ColumnsFragmentContract.View, PullToRefreshListener {

  private ColumnsFragmentPresenter presenter;
  List<NewspaperArticleListBean> article_list;
  NewsRecycleViewAdapter adapter;
  String item_id;
  String page_id;
  String img_url;
  @BindView(R.id.ptrrv_column)
  PullToRefreshRecyclerView ptrrv_column;
  /**
   * Header image created in code rather than bound from the layout; its picture loads only when
   * articles arrive.
   */
  ImageView columns_iv;


  public static ColumnsNoHotFragment newInstance() {

    Bundle args = new Bundle();

    ColumnsNoHotFragment fragment = new ColumnsNoHotFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_column_no_hot;
  }

  @Override
  protected void initView(android.view.View view) {
    presenter = new ColumnsFragmentPresenter(this);
    //设置头部
    columns_iv = new ImageView(getActivity());
    columns_iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    ptrrv_column.addItemDecoration(new MyDividerItemDecoration(getActivity(), 1));
    ptrrv_column.setLayoutManager(layoutManager);
    // The adapter starts on this empty list; showView later hands it a new list through setData.
    article_list = new ArrayList<>();
    adapter = new NewsRecycleViewAdapter(article_list, false,
        getActivity().getSupportFragmentManager());
    ptrrv_column.setAdapter(adapter);
    ptrrv_column.displayLastRefreshTime(true);
    // Both gestures start off; the touch listener in initEvent turns pull-to-refresh on later.
    ptrrv_column.setLoadingMoreEnabled(false);
    ptrrv_column.setPullRefreshEnabled(false);
    ptrrv_column.addHeaderView(columns_iv);
    // Inflated against the list's parent to get layout params without being attached, then handed
    // to the list as its empty view.
    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newspaper_empty,
        (ViewGroup) ptrrv_column.getParent(), false);
    ptrrv_column.setEmptyView(emptyView);
  }

  @Override
  protected void initData() {
    item_id = getArguments().getString("item_id");
    page_id = getArguments().getString("page_id");
    img_url = getArguments().getString("img_url");
    presenter.getColumnsNewsInfo(item_id, page_id);
  }

  @Override
  protected void initEvent() {
    ptrrv_column.setPullToRefreshListener(this);
    ptrrv_column.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Each touch posts another enable call; the null check covers unbind clearing the field
        // before the 500 ms pass.
        ptrrv_column.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (ptrrv_column != null) {
              ptrrv_column.setPullRefreshEnabled(true);
            }
          }
        }, 500);
        // Returning false lets the list keep handling the touch itself.
        return false;
      }
    });
  }

  @Override
  public void showView(List<NewspaperArticleListBean> mList) {
    // mList must not be null, since addAll would throw; the new list replaces the one the adapter
    // started with.
    article_list = new ArrayList<>();
    article_list.clear();
    article_list.addAll(mList);
    adapter.setData(article_list);
    adapter.notifyDataSetChanged();
    // The header image reloads on every result, including each refresh, with a default cover shown
    // until it arrives.
    Glide.with(getActivity()).load(img_url).placeholder(R.drawable
        .article_image_cover_default_big)
        .into(columns_iv);
  }

  @Override
  public void onRefresh() {
    // Refetches the same item and page; the indicator stops after one second whatever the
    // request's outcome or timing.
    presenter.getColumnsNewsInfo(item_id, page_id);
    ptrrv_column.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (ptrrv_column != null) {
          ptrrv_column.setRefreshComplete(); // 刷新完成
        }
      }
    }, 1000);
  }

  @Override
  public void onLoadMore() {
    // Loading more is disabled in initView, so this only ends the indicator after a second without
    // fetching anything.
    ptrrv_column.postDelayed(new Runnable() {
      @Override
      public void run() {
        ptrrv_column.setLoadMoreComplete();
      }
    }, 1000);
  }
}
