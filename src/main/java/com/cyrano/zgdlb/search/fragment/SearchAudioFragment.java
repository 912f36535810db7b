/*
 * Shows paged audio search results for one keyword in a swipe-to-refresh list. newInstance stores
 * the keyword in the arguments, initView reads it and sets up the adapter, and initData creates
 * the presenter and asks for page 1. The presenter answers through updateAudioList, clearAudioList
 * and the loading methods. mCurrentPage is shared by the refresh listener, the load-more listener
 * and updateKeyword, and each response overwrites it with the page number it reports.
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
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.search.adapter.SearchAudioAdapter;
import com.cyrano.zgdlb.search.contract.SearchAudioContract;
import com.cyrano.zgdlb.search.presenter.SearchAudioPresenter;

import java.util.List;

public class SearchAudioFragment extends BaseFragment implements SearchAudioContract.View {

    private static final String ARGS_ITEMS = "keyword";
    private static final int FIRST_PAGE = 1;
    private static final String PAGE_LIMIT = "20";

    private int mCurrentPage = FIRST_PAGE;
    private String mKeyword;
    private SearchAudioPresenter mAudioPresenter;
    private SearchAudioAdapter mAudioAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.bg_empty)
    TextView bgEmpty;

    public static SearchAudioFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_ITEMS, keyword);
        SearchAudioFragment fragment = new SearchAudioFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mKeyword = getArguments().getString(ARGS_ITEMS);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mAudioAdapter = new SearchAudioAdapter(null);
        mAudioAdapter.setKeyword(mKeyword);
        mRecyclerView.setAdapter(mAudioAdapter);
        mAudioAdapter.bindToRecyclerView(mRecyclerView);
        // Setting the empty view by layout id inflates it against the bound RecyclerView, so
        // bindToRecyclerView must come first.
        mAudioAdapter.setEmptyView(R.layout.layout_search_empty);
    }

    @Override
    protected void initData() {
        mAudioPresenter = new SearchAudioPresenter(this);
        mAudioPresenter.getSearchAudioList(mKeyword, mCurrentPage, PAGE_LIMIT);
    }

    /**
     * Uses the adapter and presenter, so initView and initData must already have run.
     */
    public void updateKeyword(String keyword) {
        mKeyword = keyword;
        mAudioAdapter.setKeyword(keyword);
        mCurrentPage = FIRST_PAGE;
        showLoading();
        mAudioPresenter.getSearchAudioList(mKeyword, mCurrentPage, PAGE_LIMIT);
    }

    @Override
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1. The layout shows its own spinner, so showLoading is
                // not called here.
                mCurrentPage = FIRST_PAGE;
                mAudioPresenter.getSearchAudioList(mKeyword, mCurrentPage, PAGE_LIMIT);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_audio;
    }

    @Override
    public void updateAudioList(final List<AudioListItem> list, final PageInfo pageInfo) {
        // Ends any load-more in progress before the list changes, so the footer can trigger the
        // next page.
        mAudioAdapter.loadMoreComplete();
        mCurrentPage = pageInfo.getCurrentPageNum();
        // Page 1 replaces the list, as for a fresh search or a refresh, and later pages append.
        // For example, with 3 total pages, the responses for pages 2 and 3 are added under page
        // 1's items.
        if (mCurrentPage > 1) {
            mAudioAdapter.addData(list);
        } else {
            mAudioAdapter.setNewData(list);
        }
        //判断加载完成
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mAudioAdapter.loadMoreEnd();
        }
        // The listener is reinstalled on every response so that it checks against the newest
        // pageInfo. It raises mCurrentPage before requesting, for example from 1 to 2 when 3 pages
        // exist.
        mAudioAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    mCurrentPage++;
                    mAudioPresenter.getSearchAudioList(mKeyword, mCurrentPage, PAGE_LIMIT);
                } else {
                    mAudioAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void clearAudioList() {
        mCurrentPage = FIRST_PAGE;
        mAudioAdapter.setNewData(null);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive after unbind has cleared the views.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
            // Right after setRefreshing(true), isRefreshing is true, so the empty background shows
            // only while page 1 is loading.
            bgEmpty.setVisibility((mRefreshLayout.isRefreshing() && mCurrentPage == 1) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            // With refreshing just turned off, the condition is false, so the background is always
            // hidden here.
            bgEmpty.setVisibility((mRefreshLayout.isRefreshing() && mCurrentPage == 1) ? View.VISIBLE : View.GONE);
        }
    }

}
