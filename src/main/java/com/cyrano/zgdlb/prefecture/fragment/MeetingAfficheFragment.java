/*
 * Shows a meeting's notices in a vertical pull-to-refresh list. newInstance stores the meeting id
 * in the arguments, and initView reads it back and attaches an empty adapter. initData asks a
 * presenter for the first page of notices. A pull-to-refresh repeats that request, and
 * updateListAdapter replaces the list and closes the refresh header. Load-more never fetches
 * anything; it only closes the footer.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.prefecture.MeetingsAfficheResponse;
import com.cyrano.zgdlb.prefecture.adapter.MeetingAfficheAdapter;
import com.cyrano.zgdlb.prefecture.contract.MeetingsAfficheContract;
import com.cyrano.zgdlb.prefecture.presenter.MeetingsAffichePresenter;

import java.util.List;

public class MeetingAfficheFragment extends BaseFragment implements MeetingsAfficheContract.View {
    MeetingAfficheAdapter adapter;

    int meeting_id;

    @BindView(R.id.meet_aff_rv)
    PullToRefreshRecyclerView recyclerView;

    /**
     * Stores the id under "meeting_id", the key that initView reads. Creating the fragment any
     * other way leaves getArguments null there.
     */
    public static MeetingAfficheFragment newInstance(int meetingId) {

        Bundle args = new Bundle();
        args.putInt("meeting_id", meetingId);
        MeetingAfficheFragment fragment = new MeetingAfficheFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mRootView) {
        // getInt returns 0 when the key is absent from an existing bundle.
        meeting_id = getArguments().getInt("meeting_id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with null data until the first presenter result arrives.
        adapter = new MeetingAfficheAdapter(null);
        recyclerView.setAdapter(adapter);

        recyclerView.displayLastRefreshTime(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    protected void initData() {
        MeetingsAffichePresenter presenter = new MeetingsAffichePresenter(this);
        // The id and page are both passed as strings, and the page is always "1". This means a
        // refresh reloads the first page instead of adding pages.
        presenter.getMeetingAfficheInfo(meeting_id + "", "1");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_meeting_affiche;
    }

    @Override
    protected void initEvent() {
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                // No more pages are requested, so loading completes immediately.
                recyclerView.setLoadMoreComplete();
            }
        });
    }

    @Override
    public void updateListAdapter(List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> meetingNoticeListBeen) {
        // Replaces the whole list, then closes the refresh header that a pull may have opened.
        adapter.setData(meetingNoticeListBeen);
        recyclerView.setRefreshComplete();
    }
}
