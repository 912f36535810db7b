/*
 * Shows the reading-credits task list. Each onResume creates the presenter if needed and asks it
 * for the list. The presenter answers through the contract callbacks updateReadListInfo,
 * showLoading, getCreditsSuccess and getCreditsFailed. Tapping a child view in a row records that
 * row's task and asks the presenter to claim its credits by task id. On success, the recorded
 * task's credit value is passed to FindReadSuccessActivity. Pull-to-refresh reloads through the
 * same presenter call.
 */
package com.cyrano.zgdlb.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.ReadCreditsTaskResponse;
import com.cyrano.zgdlb.bean.find.info.ReadTaskListItem;
import com.cyrano.zgdlb.find.adapter.FindReadTimeAdapter;
import com.cyrano.zgdlb.find.contract.FindReadContract;
import com.cyrano.zgdlb.find.presenter.FindReadPresenter;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindReadActivity extends BaseActivity implements FindReadContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.read_time)
    TextView mReadTime;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.user_avatar)
    RoundedImageView mUserAvatar;

    private FindReadTimeAdapter mFindReadTimeAdapter;
    private FindReadPresenter mReadPresenter;
    /**
     * Task the user last tapped. It is set in the item-child click listener and read by
     * getCreditsSuccess, so a claim must start from a tap for the success screen to get a value.
     */
    private ReadTaskListItem mReadTaskListItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_read_time);
        ButterKnife.bind(this);
        initializeView();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_read_credits);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decoration);

        // The avatar comes from the stored member info and is decoded as a bitmap into the rounded
        // image view.
        Glide.with(this).load(PersonUtil.getMemberInfo().getAvatar()).asBitmap().into(mUserAvatar);

        // Starts with no data; rows arrive only through setNewData in updateReadListInfo.
        mFindReadTimeAdapter = new FindReadTimeAdapter(null);
        mRecyclerView.setAdapter(mFindReadTimeAdapter);
    }

    @Override
    public void updateReadListInfo(ReadCreditsTaskResponse.Result result) {
        // The avatar is reloaded on every list update, so a changed member avatar appears after a
        // refresh.
        Glide.with(this).load(PersonUtil.getMemberInfo().getAvatar()).asBitmap().into(mUserAvatar);

        // The total reading time is turned into a string and put into the formatted resource text.
        mReadTime.setText(getString(R.string.task_total_read_time, String.valueOf(result.getTotalReadingTime())));
        final List<ReadTaskListItem> taskList = result.getTaskList();
        mFindReadTimeAdapter.setNewData(taskList);
        // The listener is replaced on each update and captures this update's list, so positions
        // map to the rows now shown. For example, tapping a child in row 2 claims the task id of
        // taskList.get(2).
        mFindReadTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mReadTaskListItem = taskList.get(position);
                mReadPresenter.doShopUserReadCreditsGet(mReadTaskListItem.getTaskId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created lazily here and kept across resumes. onRefresh uses it without
        // a null check and relies on this having run first.
        if (mReadPresenter == null) {
            mReadPresenter = new FindReadPresenter(this);
        }
        // Runs on every resume, so coming back from the success screen reloads the list and its
        // claimed state.
        mReadPresenter.getReadCreditsTaskList();
    }

    @Override
    public void getCreditsFailed(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCreditsSuccess() {
        // The receiving screen reads this extra with getStringExtra under EXTRA_CREDITS.
        startActivity(new Intent(this, FindReadSuccessActivity.class).putExtra(FindReadSuccessActivity.EXTRA_CREDITS, mReadTaskListItem.getTaskCreditsValue()));
    }

    @Override
    public void showLoading(boolean show) {
        // The presenter drives the pull-to-refresh spinner through this callback.
        mRefreshLayout.setRefreshing(show);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        mReadPresenter.getReadCreditsTaskList();
    }
}
