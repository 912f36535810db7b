/*
 * Shows a paged list of feedback entries fetched by PersonFeedbackPresenter in a swipe-to-refresh
 * RecyclerView. onCreate binds the views, sets up the adapter and its empty view, then requests
 * page 1. The view methods showLoading, hideLoading and updateOpinionList are the presenter's
 * callbacks. currentPage is shared by the response handler, the load-more listener and onRefresh.
 * A response sets it to the page the server reports, load-more increments it before asking for the
 * next page, and pull-to-refresh resets it to 1 so the next response replaces the list.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;
import com.cyrano.zgdlb.person.adapter.PersonFeedbackAdapter;
import com.cyrano.zgdlb.person.contract.PersonFeedbackContract;
import com.cyrano.zgdlb.person.presenter.PersonFeedbackPresenter;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.List;

/**
 * 我的 -> 意见反馈
 */

public class PersonFeedbackActivity extends BaseActivity implements PersonFeedbackContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;


    private PersonFeedbackAdapter mFeedbackAdapter;
    private PersonFeedbackPresenter mFeedbackPresenter;
    /**
     * Page to request next, or the last page loaded; starts at 1 and is overwritten by each
     * response's page number.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_feedback);
        ButterKnife.bind(this);

        initializeView();
        initData();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_person_feedback);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFeedbackAdapter = new PersonFeedbackAdapter(null);
        mRecyclerView.setAdapter(mFeedbackAdapter);
        mFeedbackAdapter.bindToRecyclerView(mRecyclerView);
        mFeedbackAdapter.setEmptyView(ViewUtil.getCommonEmptyView(this, getString(R.string.person_feedback_empty)));
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        mFeedbackPresenter = new PersonFeedbackPresenter(this);
        mFeedbackPresenter.getPersonAppOpinion(currentPage);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void updateOpinionList(List<PersonFeedbackResponse.Result.OpinionListItem> listItems, final PageInfo pageInfo) {
        // Ends the pending load-more state before the new rows are applied.
        mFeedbackAdapter.loadMoreComplete();

        currentPage = pageInfo.getCurrentPageNum();

        // Page 1 replaces the list, as after a refresh; later pages are appended to the rows
        // already shown.
        if (currentPage > 1) {
            mFeedbackAdapter.addData(listItems);
        } else {
            mFeedbackAdapter.setNewData(listItems);
        }

        // Stops further load-more requests once the last page arrives, e.g. page 3 of 3.
        if (currentPage == pageInfo.getTotalPageNum()) {
            mFeedbackAdapter.loadMoreEnd();
        }

        // The listener is set again on every response so it captures the latest pageInfo. With 3
        // total pages and currentPage 2, scrolling to the end requests page 3; with 0 total pages
        // the else branch ends loading at once.
        mFeedbackAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentPage < pageInfo.getTotalPageNum()) {
                    currentPage++;
                    mFeedbackPresenter.getPersonAppOpinion(currentPage);
                } else {
                    mFeedbackAdapter.loadMoreEnd();
                }

            }
        }, mRecyclerView);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response go through setNewData instead of addData.
        currentPage = 1;
        mFeedbackPresenter.getPersonAppOpinion(currentPage);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
