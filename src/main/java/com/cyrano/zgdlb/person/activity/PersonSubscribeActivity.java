/*
 * Lists journal subscriptions page by page in a three-column grid, asking the presenter for a page
 * number and receiving results through the contract's view callbacks. mCurrentPage is the shared
 * state: refresh, resume and an empty result reset it to the first page, while the load-more
 * listener advances it. updateSubscribeList replaces the grid's data for page 1 and appends for
 * later pages, then stops further loading once the last page arrives. Views must be bound before
 * initializeView runs, and initData creates the presenter before onResume uses it.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.info.UserSubscribeListItem;
import com.cyrano.zgdlb.person.adapter.PersonMagazineSubscribeAdapter;
import com.cyrano.zgdlb.person.contract.PersonSubscribeContract;
import com.cyrano.zgdlb.person.presenter.PersonSubscribePresenter;

import java.util.List;

/**
 * @Description 个人中心-期刊订阅
 */
public class PersonSubscribeActivity extends BaseActivity implements PersonSubscribeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Page numbering starts at 1; any page above this is appended to what is already shown.
     */
    private static final int FIRST_PAGE = 1;
    private int mCurrentPage = FIRST_PAGE;

    private PersonSubscribePresenter mSubscribePresenter;
    private PersonMagazineSubscribeAdapter mSubscribeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_subscribe);
        // Binding must come first because initializeView dereferences the bound views.
        ButterKnife.bind(this);

        initializeView();
        initData();

    }

    /**
     * 视图初始化
     */
    private void initializeView() {
        mTitle.setText(R.string.title_subscribe);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with no data, so the empty view attached below is what shows until a result
        // arrives.
        mSubscribeAdapter = new PersonMagazineSubscribeAdapter(null);
        mRecyclerView.setAdapter(mSubscribeAdapter);
        // Ties the adapter to this RecyclerView, which the empty view and the load-more listener
        // registered later rely on.
        mSubscribeAdapter.bindToRecyclerView(mRecyclerView);
        View emptyView = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.txt_empty)).setText("无订阅期刊");
        mSubscribeAdapter.setEmptyView(emptyView);
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * 初始化
     */
    private void initData() {
        mSubscribePresenter = new PersonSubscribePresenter(this);
        mSubscribePresenter.getPersonSubscribeList(mCurrentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新数据
        mCurrentPage = 1;
        mSubscribePresenter.getPersonSubscribeList(mCurrentPage);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void updateSubscribeList(List<UserSubscribeListItem> userSubscribeListItemList, final PageInfo pageInfo) {
        // Guards against a result arriving after unbind has set the bound field to null.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // Ends any pending load-more state so the footer can trigger the next page.
        mSubscribeAdapter.loadMoreComplete();
        // The page number reported by the result, not the one requested, becomes the current page.
        mCurrentPage = pageInfo.getCurrentPageNum();
        // For example page 1 replaces the grid via setNewData, while page 3 is appended via
        // addData.
        if (mCurrentPage > FIRST_PAGE) {
            mSubscribeAdapter.addData(userSubscribeListItemList);
        } else {
            mSubscribeAdapter.setNewData(userSubscribeListItemList);
        }
        // When current equals total, e.g. page 3 of 3, the footer stops requesting more.
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mSubscribeAdapter.loadMoreEnd();
        }
        // Re-registered on each result so it captures the latest pageInfo; with current 2 and
        // total 3 it requests page 3, with 3 of 3 it ends loading.
        mSubscribeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    mCurrentPage++;
                    mSubscribePresenter.getPersonSubscribeList(mCurrentPage);
                } else {
                    mSubscribeAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showEmptyView() {
        // Resets paging and clears the grid so the empty view shows and the next request starts at
        // page 1.
        mCurrentPage = 1;
        mSubscribeAdapter.setNewData(null);
    }

    @Override
    public void onRefresh() {
        //刷新
        mCurrentPage = FIRST_PAGE;
        mSubscribePresenter.getPersonSubscribeList(mCurrentPage);
    }


}
