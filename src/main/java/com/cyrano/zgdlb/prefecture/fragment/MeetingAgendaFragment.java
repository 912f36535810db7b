/*
 * Shows a meeting's agenda in a vertical pull-to-refresh list, with the meeting id read from the
 * fragment arguments. initView sets up the list with an empty adapter. initData asks a presenter
 * for page 1, and a pull-to-refresh repeats that request. updateAgendaAdapter replaces the data
 * and closes the refresh header, while load-more only closes the footer.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.prefecture.MeetingAgendaResponse;
import com.cyrano.zgdlb.prefecture.adapter.MeetingAgendaAdapter;
import com.cyrano.zgdlb.prefecture.contract.MeetingAgendaContract;
import com.cyrano.zgdlb.prefecture.presenter.MeetingAgendaPresenter;

import java.util.List;

public class MeetingAgendaFragment extends BaseFragment implements MeetingAgendaContract.View {

    @BindView(R.id.agenda_rv)
    PullToRefreshRecyclerView agendaRv;
    MeetingAgendaAdapter adapter;
    int meetingId;

    @Override
    protected void initView(View mRootView) {
        // The cast unboxes the stored value, so the arguments must contain an int under
        // "meeting_id" or this line fails.
        meetingId = (int) getArguments().get("meeting_id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        agendaRv.setLayoutManager(linearLayoutManager);
        adapter = new MeetingAgendaAdapter(null);
        agendaRv.setAdapter(adapter);
        agendaRv.displayLastRefreshTime(false);
        agendaRv.setPullRefreshEnabled(true);
        agendaRv.setLoadingMoreEnabled(true);
    }

    @Override
    protected void initData() {
        MeetingAgendaPresenter presenter = new MeetingAgendaPresenter(this);
        // Always requests page 1, so each refresh fetches the same first page again.
        presenter.getMeetingAgenda(meetingId, 1);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_meeting_agenda;
    }

    @Override
    protected void initEvent() {
        // Refresh goes back through initData, and its result arrives in updateAgendaAdapter.
        agendaRv.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {
                // Ends loading at once because no further pages are fetched.
                agendaRv.setLoadMoreComplete();
            }
        });
    }

    @Override
    public void updateAgendaAdapter(List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> meetingSchedule) {
        // Replaces all rows with the new schedule instead of appending to them.
        adapter.setData(meetingSchedule);
        agendaRv.setRefreshComplete();
    }
}
