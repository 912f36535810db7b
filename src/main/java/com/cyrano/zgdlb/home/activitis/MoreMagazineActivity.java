/*
 * Loads a column's magazines through MoreMagazinePresenter and shows them in a three-column grid,
 * page by page. The column id and title come from the launching Intent, and without a column id no
 * request is sent. Each reply reaches updateMagazineAdapter, which replaces the list for page 1 or
 * lower, appends for later pages, and registers a load-more listener that asks for the next page
 * until the total is reached. Swipe-to-refresh requests again from the start, and loadDataFailed
 * stops both spinners.
 */
package com.cyrano.zgdlb.home.activitis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.home.MoreMagazineResponse;
import com.cyrano.zgdlb.home.adapters.MoreMagazineAdapter;
import com.cyrano.zgdlb.home.contract.MoreMagazineContract;
import com.cyrano.zgdlb.home.presenter.MoreMagazinePresenter;

import java.util.List;

/**
 * 名刊精选页面，分页展示栏目下的所有名刊
 */

public class MoreMagazineActivity extends BaseActivity implements MoreMagazineContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_image)
    ImageView back;

    private MoreMagazinePresenter mClassFragmentPresenter;
    private MoreMagazineAdapter mMagazineClassAdapter;
    private String column_id;
    /**
     * Holds the last page number the presenter reported, and the load-more listener requests
     * currentPageNum + 1.
     */
    private int currentPageNum = 1;

    String title_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_magazine);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        // The spinner is shown before the first request and is turned off only by
        // updateMagazineAdapter or loadDataFailed.
        mRefreshLayout.setRefreshing(true);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mMagazineClassAdapter = new MoreMagazineAdapter(null);
        mRecycler.setAdapter(mMagazineClassAdapter);

    }

    private void initData() {
        mClassFragmentPresenter = new MoreMagazinePresenter(this);
        column_id = getIntent().getStringExtra("column_id");
        title_name = getIntent().getStringExtra("title");
        title.setText("名刊精选");
        if (!TextUtils.isEmpty(column_id)) {
            mClassFragmentPresenter.getMagazineClassResource(column_id, currentPageNum);
        }
    }

    private void initEvent() {

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page 0, and the page number the reply carries then decides
                // whether the list is replaced or extended.
                currentPageNum = 0;
                //获取栏目下对应期刊的具体信息
                if (mClassFragmentPresenter != null) {
                    mClassFragmentPresenter.getMagazineClassResource(column_id, currentPageNum);
                }

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updateMagazineAdapter(List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> result, final PageInfo pageInfo) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        mMagazineClassAdapter.loadMoreComplete();
        // The page number comes from the reply, not the request. For example, a reply for page 2
        // of 5 appends, and the next request asks for page 3.
        currentPageNum = pageInfo.getCurrentPageNum();
        if (currentPageNum > 1) {
            mMagazineClassAdapter.addData(result);
        } else {
            mMagazineClassAdapter.setNewData(result);
        }

        // On the last page, for example 5 of 5, the adapter is told no more data exists so its
        // footer stops asking.
        if (currentPageNum == pageInfo.getTotalPageNum()) {
            mMagazineClassAdapter.loadMoreEnd();
        }

        // The listener is set again on each reply so it captures that reply's pageInfo and total
        // page count.
        mMagazineClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                if (currentPageNum < pageInfo.getTotalPageNum()) {
                    mClassFragmentPresenter.getMagazineClassResource(column_id, currentPageNum + 1);
                } else {
                    mMagazineClassAdapter.loadMoreEnd();
                }

            }
        }, mRecycler);
    }

    @Override
    public void loadDataFailed() {
        mRefreshLayout.setRefreshing(false);
        // Marks the pending load-more as failed in the adapter while the refresh spinner is
        // stopped.
        mMagazineClassAdapter.loadMoreFail();
    }
}
