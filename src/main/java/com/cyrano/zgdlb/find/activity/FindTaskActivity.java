/*
 * Lists daily and new-user credit tasks in two recycler views fed by a presenter. The presenter is
 * created in onCreate but first queried in onResume, and again on pull-to-refresh or the refresh
 * button. It reports back through showLoading, hideLoading, showNetError and updateTaskList. A
 * network error hides the content and shows an error panel whose buttons retry or open the
 * settings screen. A successful update shows the content again.
 */
package com.cyrano.zgdlb.find.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.info.EverydayTaskListItem;
import com.cyrano.zgdlb.bean.find.info.NewUserTaskListItem;
import com.cyrano.zgdlb.find.adapter.FindEverydayTaskAdapter;
import com.cyrano.zgdlb.find.adapter.FindNewUserTaskAdapter;
import com.cyrano.zgdlb.find.contract.FindTaskActivityContract;
import com.cyrano.zgdlb.find.presenter.FindTaskActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindTaskActivity extends BaseActivity implements FindTaskActivityContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.today_task_recycler_view)
    RecyclerView mTodayTaskRecyclerView;
    @BindView(R.id.new_user_recycler_view)
    RecyclerView mNewUserRecyclerView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.layout_network_error)
    LinearLayout mLayoutNetworkError;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    private FindEverydayTaskAdapter mTodayTaskAdapter;
    private FindNewUserTaskAdapter mFindNewUserTaskAdapter;
    private FindTaskActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_task);
        ButterKnife.bind(this);
        initializeView();
        // initData runs after initializeView, so the adapters exist before any data can arrive.
        initData();
    }

    private void initData() {
        mPresenter = new FindTaskActivityPresenter(this);
    }

    private void initializeView() {
        mTitle.setText(R.string.title_find_task);
        mNewUserRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTodayTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mTodayTaskAdapter = new FindEverydayTaskAdapter(null);
        mTodayTaskRecyclerView.setAdapter(mTodayTaskAdapter);

        mFindNewUserTaskAdapter = new FindNewUserTaskAdapter(null);
        mNewUserRecyclerView.setAdapter(mFindNewUserTaskAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // The error panel starts hidden; only showNetError makes it visible.
        mLayoutNetworkError.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // This hides the error panel but does not restore contentLayout; only updateTaskList makes
        // the content visible again after a network error.
        mLayoutNetworkError.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showNetError() {
        mRefreshLayout.setRefreshing(false);
        mLayoutNetworkError.setVisibility(View.VISIBLE);
        // Content and error panel are switched together, so only one of them shows at a time.
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateTaskList(List<EverydayTaskListItem> everydayTaskList, List<NewUserTaskListItem> newUserTaskList) {
        // Both adapters are refilled together, and each shows only what the latest call passed.
        mTodayTaskAdapter.setNewData(everydayTaskList);
        mFindNewUserTaskAdapter.setNewData(newUserTaskList);
        contentLayout.setVisibility(View.VISIBLE);
        mLayoutNetworkError.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        mPresenter.getUserIntegralTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate always sets the presenter before onResume, so this check only guards the order
        // of calls.
        if (mPresenter != null) {
            mPresenter.getUserIntegralTask();
        }
    }

    @OnClick({R.id.btn_refresh, R.id.btn_check_network})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.btn_refresh:
                mPresenter.getUserIntegralTask();
                break;
            case R.id.btn_check_network:
                // Opens the settings screen; the list reloads when the user returns because
                // onResume queries again.
                FhfxUtil.gotoSettingActivity(this);
                break;
        }
    }
}
