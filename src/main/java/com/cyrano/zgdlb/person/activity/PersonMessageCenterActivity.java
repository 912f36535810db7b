/*
 * Shows locally stored notifications as a list, newest first, and lets the user pull to reload it.
 * The rows come from a GreenDao query run in onCreate, again on every resume, and on each
 * pull-to-refresh. onCreate binds views first, then builds the adapter and its empty view, then
 * loads data, then attaches the refresh listener. The adapter must exist before initData calls
 * setNewData on it.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.NotificationInfoDao;
import com.cyrano.zgdlb.person.adapter.PersonMessageAdapter;

import java.util.List;

/**
 * @description 消息中心
 */
public class PersonMessageCenterActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Created in initializeView with no data; each later load replaces its whole list through
     * setNewData.
     */
    private PersonMessageAdapter mMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initEvent() {
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Queries every NotificationInfo row sorted descending by message time, so a later message
     * sorts above an earlier one. An empty result leaves the adapter showing the empty view built
     * in initializeView.
     */
    private void initData() {
        List<NotificationInfo> messageList = GreenDaoManager.getInstance()
                .getSession().getNotificationInfoDao().queryBuilder()
                .orderDesc(NotificationInfoDao.Properties.Message_time)
                .list();
        mMessageAdapter.setNewData(messageList);

    }

    private void initializeView() {
        mTitle.setText(R.string.title_message_center);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMessageAdapter = new PersonMessageAdapter(null);
        mRecyclerView.setAdapter(mMessageAdapter);
        mMessageAdapter.bindToRecyclerView(mRecyclerView);
        // Inflated with no parent, so the layout gets no params from a container; its text is then
        // replaced with the no-notification notice.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.txt_empty)).setText("暂无系统消息通知");
        mMessageAdapter.setEmptyView(emptyView);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // GreenDao's list() returns only after the query has run, so the refresh spinner can be
        // cleared right after initData returns.
        initData();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the first display runs the query twice; reloading here
        // shows rows added while this screen was not in front.
        initData();
    }
}
