/*
 * Shows paged article results for a keyword, 20 per page, with pull-to-refresh and load-more.
 * Requests go through SearchArticlePresenter, and its answers come back through updateArticleList.
 * That method uses the returned PageInfo to decide whether to replace or append rows, and when to
 * report that there are no more pages. mCurrentPage is shared by the refresh, keyword-change and
 * load-more paths. Each resets it or advances it before requesting, and every response overwrites
 * it with the server's page number.
 */
package com.cyrano.zgdlb.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.search.adapter.SearchArticleListAdapter;
import com.cyrano.zgdlb.search.contract.SearchArticleContract;
import com.cyrano.zgdlb.search.presenter.SearchArticlePresenter;

import java.util.List;

public class SearchArticleFragment extends BaseFragment implements SearchArticleContract.View {

    /**
     * Pages above this number are appended to the list. This page and any below it replace the
     * list.
     */
    private static final int FIRST_PAGE = 1;
    private static final String ARGS_ITEMS = "keyword";

    /**
     * Page size sent with every request, passed as text to match the presenter's signature.
     */
    private static final String PAGE_LIMIT = "20";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.bg_empty)
    TextView bgEmpty;

    private SearchArticlePresenter mArticlePresenter;
    private String mKeyword;
    /**
     * Set to 1 before refresh and keyword requests, and increased by one before a load-more
     * request. updateArticleList then sets it to the page number the server reports.
     */
    private int mCurrentPage = 1;
    private SearchArticleListAdapter mArticleListAdapter;

    public static SearchArticleFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_ITEMS, keyword);
        SearchArticleFragment fragment = new SearchArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_article;
    }

    @Override
    public void showLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
            // setRefreshing(true) makes isRefreshing() true, so bgEmpty shows only when the
            // request is for page 1. A load-more request keeps it hidden.
            bgEmpty.setVisibility(mRefreshLayout.isRefreshing() && mCurrentPage == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initView(View view) {
        // Reads the keyword here so that it is already set when initData issues the first request.
        mKeyword = getArguments().getString(ARGS_ITEMS);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    protected void initData() {

        mArticlePresenter = new SearchArticlePresenter(this);
        mArticlePresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);

        mArticleListAdapter = new SearchArticleListAdapter(null, getChildFragmentManager());
        mArticleListAdapter.setKeyword(mKeyword);
        mRecyclerView.setAdapter(mArticleListAdapter);

        // BaseQuickAdapter inflates the empty view's layout id into the bound RecyclerView, so
        // bindToRecyclerView has to run before setEmptyView.
        mArticleListAdapter.bindToRecyclerView(mRecyclerView);
        mArticleListAdapter.setEmptyView(R.layout.layout_search_empty);

    }

    public void updateKeyword(String keyword) {
        mKeyword = keyword;
        mArticleListAdapter.setKeyword(keyword);
        // Resets the page so that the response counts as page 1 and replaces the old keyword's
        // rows instead of being appended to them.
        mCurrentPage = 1;
        showLoading();
        mArticlePresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);
    }

    @Override
    protected void initEvent() {

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe refresh always restarts from page 1, so the response replaces the list.
                mCurrentPage = 1;
                mArticlePresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);
            }
        });
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            bgEmpty.setVisibility(mRefreshLayout.isRefreshing() && mCurrentPage == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateArticleList(List<MagazineArticleListItem> list, final PageInfo pageInfo) {
        // Ends any load-more in progress so the adapter can fire the next one.
        mArticleListAdapter.loadMoreComplete();
        mCurrentPage = pageInfo.getCurrentPageNum();
        // Example: if the server reports page 2, the rows are appended to page 1. If it reports
        // page 1, the list is replaced, as after a refresh or a keyword change.
        if (mCurrentPage > FIRST_PAGE) {
            mArticleListAdapter.addData(list);
        } else {
            mArticleListAdapter.setNewData(list);// 第一次获取到数据的时候调用
        }
        // Example: with 3 pages in total, the response for page 3 marks the end, so the load-more
        // footer stops.
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mArticleListAdapter.loadMoreEnd();// 最后一页，设置当前是最后一页
        }
        // The listener is registered again on every response so that it captures the latest
        // pageInfo. Its total page count therefore always comes from the most recent answer.
        mArticleListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with 0 pages in total, page 1 is not equal to the total, so the check
                // above does not end loading. Here 1 < 0 is false, so loadMoreEnd is called on the
                // first load-more request.
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    mCurrentPage += 1;
                    mArticlePresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);
                } else {
                    mArticleListAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void clearArticleList() {
        // Resets paging as well, so the next response replaces the list. setNewData(null) leaves
        // the adapter with no rows, and the empty view set in initData can then show.
        mCurrentPage = 1;
        mArticleListAdapter.setNewData(null);
    }
}
