/*
 * Shows a paged list of credit-detail records with pull-to-refresh, load-more and a network-error
 * panel, all fed by FindDetailsActivityPresenter. onCreate binds the views, sets up the list with
 * an empty adapter, then asks the presenter for the first page. The presenter reports back through
 * updateDetailsList, showLoading, hideLoading or showNetworkError. currentPageNum is shared by
 * every request path. Each reply overwrites it with the page the server reports, and the load-more
 * listener increments it before asking for the next page.
 */
package com.cyrano.zgdlb.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.cyrano.zgdlb.bean.find.info.CreditsDetailListItem;
import com.cyrano.zgdlb.find.adapter.FindDetailsTaskAdapter;
import com.cyrano.zgdlb.find.contract.FindDetailsActivityContract;
import com.cyrano.zgdlb.find.presenter.FindDetailsActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindTaskDetailsActivity extends BaseActivity implements FindDetailsActivityContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.layout_network_error)
    LinearLayout mLayoutNetworkError;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;

    private FindDetailsTaskAdapter mAdapter;
    private FindDetailsActivityPresenter mPresenter;

    /**
     * Starts at 1 for the first request; after that it always holds the page number taken from the
     * latest reply's PageInfo.
     */
    private int currentPageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_details);
        ButterKnife.bind(this);
        // The views and the adapter must exist before initData, because the presenter's callbacks
        // write straight into mAdapter and the layouts.
        initializeView();
        initData();
    }

    private void initData() {
        mPresenter = new FindDetailsActivityPresenter(this);
        mPresenter.getCreditsDetailsList(currentPageNum);
    }

    private void initializeView() {
        mTitle.setText("积分明细");
        // Both panels stay hidden until the first reply or error decides which one to show.
        mLayoutNetworkError.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decoration);
        // The adapter starts with no data; rows arrive only through setNewData or addData in
        // updateDetailsList.
        mAdapter = new FindDetailsTaskAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void updateDetailsList(List<CreditsDetailListItem> creditsDetailList, final PageInfo pageInfo) {
        // Stops both the load-more footer and the pull-to-refresh spinner, since either one may
        // have started this request.
        mAdapter.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
        currentPageNum = pageInfo.getCurrentPageNum();
        // Pages above 1 are appended; a reply reporting page 1 or lower replaces the whole list.
        // For example, a reply for page 3 adds rows, while a reply for page 1 after a refresh
        // starts over.
        if (currentPageNum > 1) {
            mAdapter.addData(creditsDetailList);
        } else {
            mAdapter.setNewData(creditsDetailList);
        }

        // Re-registered on every reply so the listener sees the newest pageInfo. With 3 total
        // pages and current page 2 it requests page 3; at page 3 it calls loadMoreEnd instead.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentPageNum < pageInfo.getTotalPageNum()) {
                    currentPageNum++;
                    mPresenter.getCreditsDetailsList(currentPageNum);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        mLayoutNetworkError.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNetworkError() {
        mRefreshLayout.setRefreshing(false);
        mContentLayout.setVisibility(View.GONE);
        mLayoutNetworkError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // A refresh asks for page 0; whether the list is replaced depends on the page number the
        // reply reports. mPresenter is null only before initData has run.
        currentPageNum = 0;
        if (mPresenter != null) {
            mPresenter.getCreditsDetailsList(currentPageNum);
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The retry button reloads exactly like a pull-to-refresh; the network button opens the system
     * settings through FhfxUtil.
     */
    @OnClick({R.id.btn_refresh, R.id.btn_check_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh:
                currentPageNum = 0;
                if (mPresenter != null) {
                    mPresenter.getCreditsDetailsList(currentPageNum);
                }
                break;
            case R.id.btn_check_network:
                FhfxUtil.gotoSettingActivity(this);
                break;
        }
    }
}
