/*
 * Lists meetings in a pull-to-refresh RecyclerView that MeetingsPresenter fills. onCreate binds
 * views, reads the intent extras, sets up an empty adapter, requests meeting type "1", and then
 * registers the activity as the refresh listener. The presenter replies through updateListAdapter
 * or addListAdapter. A pull-to-refresh repeats initData, while load-more only closes its
 * indicator.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.zgdlb.prefecture.adapter.MeetingsAdapter;
import com.cyrano.zgdlb.prefecture.contract.MeetingsContract;
import com.cyrano.zgdlb.prefecture.presenter.MeetingsPresenter;

import java.util.List;

public class MeetingsActivity extends BaseActivity implements MeetingsContract.View, PullToRefreshListener {

    @BindView(R.id.meetings_rv)
    PullToRefreshRecyclerView recyclerView;
    @BindView(R.id.title)
    TextView mTitle;
    MeetingsAdapter adapter;
    String category_id;
    String special_type_name;

    /**
     * Meeting type sent with every request, both when the screen opens and on each refresh.
     */
    String meeting_type1 = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetings);
        ButterKnife.bind(this);

        initView();
        initData();
        initEven();
    }

    private void initEven() {
        recyclerView.setPullToRefreshListener(this);
    }

    private void initView() {
        category_id = getIntent().getStringExtra("category_id");
        special_type_name = getIntent().getStringExtra("special_type_name");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data; rows appear once the presenter calls updateListAdapter.
        adapter = new MeetingsAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initData() {
        // A new presenter is created each time initData runs, which includes every
        // pull-to-refresh.
        MeetingsPresenter meetingsPresenter = new MeetingsPresenter(this);
        meetingsPresenter.getMeetingMessageList(meeting_type1);
        mTitle.setText(special_type_name);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void updateListAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> data) {
        adapter.setData(data);
        // Ends the pull-down spinner started by onRefresh; the first load also reaches this line.
        recyclerView.setRefreshComplete();
    }

    @Override
    public void addListAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> data) {
        // Appends rows to the adapter without changing the refresh state.
        adapter.addData(data);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadMore() {
        // No further page is requested; the load-more indicator is simply closed.
        recyclerView.setLoadMoreComplete();
    }
}
