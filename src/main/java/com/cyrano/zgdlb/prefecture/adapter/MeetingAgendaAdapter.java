/*
 * Shows a meeting's agenda as rows of start time and description. Only the first element of the
 * held list is read, and its schedule list supplies every row. getItemCount and onBindViewHolder
 * both index that inner list, so they must stay in agreement about which element they read.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.MeetingAgendaResponse;

import java.util.List;

public class MeetingAgendaAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
        List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> data;
        Context mContext;

    public MeetingAgendaAdapter(List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> meetingScheduleList) {
        this.data = meetingScheduleList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_agenda_meeting, parent, false);
        MeetingAgendaViewHolder holder = new MeetingAgendaViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes into the schedule list of data.get(0), not into data. If
        // data.get(0) has three schedule entries, positions 0 to 2 map to those three entries.
        MeetingAgendaViewHolder holder1 = (MeetingAgendaViewHolder)holder;
        //此处填充数据
        //利用传递过来的data.get(0).getScheduleList
        holder1.agendaTime.setText(data.get(0).getSchedule_list().get(position).getSchedule_begin_time());
        holder1.agendaDescription.setText(data.get(0).getSchedule_list().get(position).getSchedule_description());
    }

    @Override
    public int getItemCount() {
        // An empty or null outer list returns zero before data.get(0) is reached. This stops
        // onBindViewHolder from being called on a missing first element.
        if(data == null || data.isEmpty()){
            return 0;
        }
        // A null schedule list also gives zero rows. Otherwise the row count is that list's size,
        // not the size of data.
        return data.get(0).getSchedule_list()==null?0:data.get(0).getSchedule_list().size();
    }

    public void setData(List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> data) {
        this.data= data;
        notifyDataSetChanged();
    }

    public void addData(List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> data) {
        // Added beans land after index 0, and only index 0 is ever read, so the rows on screen
        // stay the same after this call.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class MeetingAgendaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.agenda_time)
        TextView agendaTime;
        @BindView(R.id.agenda_description)
        TextView agendaDescription;

        public MeetingAgendaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
