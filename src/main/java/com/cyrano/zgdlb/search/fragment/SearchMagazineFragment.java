/*
 * Shows magazine search results for one keyword as a paged list with pull-to-refresh and
 * load-more. The keyword comes in through the fragment arguments. initView builds the list and
 * adapter, and initData creates the presenter and asks for page 1. The presenter answers through
 * updateMagazineList, clearMagazineList and hideLoading. mCurrentPage holds the paging state:
 * requests read it, and each response overwrites it with the page number the server reports.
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
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.search.adapter.SearchMagazineAdapter;
import com.cyrano.zgdlb.search.contract.SearchMagazineContract;
import com.cyrano.zgdlb.search.presenter.SearchMagazinePresenter;

import java.util.List;

/**
 * 搜索-杂志
 */
public class SearchMagazineFragment extends BaseFragment implements SearchMagazineContract.View {
    /**
     * Argument key; newInstance stores the keyword under it and initView reads it back as a
     * String.
     */
    private static final String ARGS_ITEMS = "keyword";
    private static final String PAGE_LIMIT = "20";
    private static final int FIRST_PAGE = 1;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.bg_empty)
    TextView bgEmpty;

    private SearchMagazinePresenter mMagazinePresenter;
    private SearchMagazineAdapter mMagazineAdapter;
    private String mKeyword;

    private int mCurrentPage = FIRST_PAGE;

    public static SearchMagazineFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_ITEMS, keyword);
        SearchMagazineFragment fragment = new SearchMagazineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_magazine;
    }

    @Override
    protected void initView(View mRootView) {
        // Must run before initData, which sends mKeyword in the first request.
        mKeyword = getArguments().getString(ARGS_ITEMS);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        mMagazineAdapter = new SearchMagazineAdapter(null);
        mMagazineAdapter.setKeyword(mKeyword);
        mRecyclerView.setAdapter(mMagazineAdapter);
        // Binding gives the adapter the RecyclerView it needs to inflate the empty-view layout
        // from a resource id on the next line.
        mMagazineAdapter.bindToRecyclerView(mRecyclerView);
        mMagazineAdapter.setEmptyView(R.layout.layout_search_empty);
    }

    @Override
    protected void initData() {
        mMagazinePresenter = new SearchMagazinePresenter(this);
        mMagazinePresenter.getSearchMagazineList(mKeyword, mCurrentPage, PAGE_LIMIT);

    }

    /**
     * Starts a new search on the existing fragment: the adapter gets the new keyword, paging
     * restarts at 1, and the spinner shows before the request. It uses the adapter and presenter
     * that initView and initData create.
     */
    public void updateKeyword(String keyword) {
        mKeyword = keyword;
        mMagazineAdapter.setKeyword(keyword);
        mCurrentPage = 1;
        showLoading();
        mMagazinePresenter.getSearchMagazineList(mKeyword, mCurrentPage, PAGE_LIMIT);
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1, so the response goes through setNewData and
                // replaces the list rather than being appended.
                mCurrentPage = 1;
                mMagazinePresenter.getSearchMagazineList(mKeyword, mCurrentPage, PAGE_LIMIT);
            }
        });
    }

    @Override
    public void updateMagazineList(List<MagazineListItem> items, final PageInfo pageInfo) {
        mMagazineAdapter.loadMoreComplete();
        mCurrentPage = pageInfo.getCurrentPageNum();
        if (mCurrentPage > 1) {
            mMagazineAdapter.addData(items);
        } else {
            mMagazineAdapter.setNewData(items);
        }
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mMagazineAdapter.loadMoreEnd();
        }
        mMagazineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    mCurrentPage++;
                    mMagazinePresenter.getSearchMagazineList(mKeyword, mCurrentPage, PAGE_LIMIT);
                } else {
                    mMagazineAdapter.loadMoreEnd();
                }

            }
        }, mRecyclerView);
    }

    @Override
    public void clearMagazineList() {
        // Resets paging and empties the adapter so the empty view set in initView can appear.
        mCurrentPage = 1;
        mMagazineAdapter.setNewData(null);
    }

    @Override
    public void hideLoading() {
        // The views are null after unbinding, so late presenter callbacks skip the UI.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            // isRefreshing() now reads false, so the empty background is hidden whenever loading
            // stops.
            bgEmpty.setVisibility(mRefreshLayout.isRefreshing() && mCurrentPage == FIRST_PAGE ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
            // The empty background shows only while page 1 is loading, not during later page
            // loads.
            bgEmpty.setVisibility(mRefreshLayout.isRefreshing() && mCurrentPage == FIRST_PAGE ? View.VISIBLE : View.GONE);
        }
    }
}
