/*
 * Lists meetings as cards showing a cover image loaded by Glide, a status marker, the name, a
 * formatted start date, the sponsor and the address. Tapping a card opens MeetingsDetailsActivity
 * with that meeting's fields as intent extras. formatCreatTime turns a "year-month-day time"
 * string into a Chinese-style date for both the list row and the extras. setData replaces the list
 * and addData appends to it, each followed by a full redraw.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.zgdlb.prefecture.activities.MeetingsDetailsActivity;

import java.util.List;

public class MeetingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    List<MeetingsMessageResponse.ResultBean.MeetingListBean> data;
    Context mContext;

    public MeetingsAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> meetingsList) {
        this.data = meetingsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context from the parent is kept for Glide loads and for starting the detail
        // activity, so the two work only after a holder has been created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_meetings_message, parent, false);
        MeetingsViewHolder holder = new MeetingsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(mContext).load(data.get(position).getMeeting_cover())
                .error(R.drawable.article_image_cover_default_big)
                .into(((MeetingsViewHolder) holder).meetings_img);
        // The status marker shows for status 1 only.
        if(data.get(position).getMeeting_status()==1){
            ((MeetingsViewHolder) holder).meetings_status.setVisibility(View.VISIBLE);
        } else {
            ((MeetingsViewHolder) holder).meetings_status.setVisibility(View.GONE);
        }
        ((MeetingsViewHolder) holder).meetings_name.setText(data.get(position).getMeeting_name());
        ((MeetingsViewHolder) holder).meetings_time.setText(formatCreatTime(data.get(position).getMeeting_begin_time()));
        ((MeetingsViewHolder) holder).meetings_from.setText(data.get(position).getMeeting_sponsor());
        ((MeetingsViewHolder) holder).meetings_address.setText(data.get(position).getMeeting_address());

        ((MeetingsViewHolder) holder).meetings_card.setOnClickListener(new View.OnClickListener(){
            // A new listener is installed on every bind, and it reads the position from that bind.
            // A recycled card therefore opens the row it currently shows.
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MeetingsDetailsActivity.class);
                // The status, name, id, sponsor, address, cover, group status and group id are
                // passed unchanged from the row's bean.
                intent.putExtra("meeting_status", data.get(position).getMeeting_status());
                intent.putExtra("meeting_name", data.get(position).getMeeting_name());
                intent.putExtra("meeting_id", data.get(position).getMeeting_id());
                // The time is sent already converted by formatCreatTime, the same text the row
                // displays.
                intent.putExtra("meeting_time", formatCreatTime(data.get(position).getMeeting_begin_time()));
                intent.putExtra("meeting_from", data.get(position).getMeeting_sponsor());
                intent.putExtra("meetings_address", data.get(position).getMeeting_address());
                intent.putExtra("meetings_img", data.get(position).getMeeting_cover());
                intent.putExtra("user_group_status", data.get(position).getUser_group_status());
                intent.putExtra("group_id", data.get(position).getGroup_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return data == null? 0: data.size();
    }

    class MeetingsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meetings_img)
        ImageView meetings_img;
        @BindView(R.id.meetings_status)
        ImageView meetings_status;
        @BindView(R.id.meetings_name)
        TextView meetings_name;
        @BindView(R.id.meetings_time)
        TextView meetings_time;
        @BindView(R.id.meetings_from)
        TextView meetings_from;
        @BindView(R.id.meetings_address)
        TextView meetings_address;
        @BindView(R.id.meetings_card)
        CardView meetings_card;

        public MeetingsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Keeps the part before the first space, splits it on "-", and joins the first three pieces
     * with 年, 月 and 日. For example, "A-B-C rest" becomes "A年B月C日".
     */
    public static String formatCreatTime(String creatTime){
        // If the string has no space, the whole string is used. A null string throws here.
        String createTimes =creatTime.split(" ")[0];
        String[] times = createTimes.split("-");
        // The date must have at least three "-" separated parts, otherwise indexing times[2]
        // throws. Any extra parts are ignored.
        return times[0]+"年"+times[1]+"月"+times[2]+"日";
    }

    /**
     * Accepts any list, including null, which then shows zero rows.
     */
    public void setData(List<MeetingsMessageResponse.ResultBean.MeetingListBean> meetingsList) {
        this.data = meetingsList;
        notifyDataSetChanged();
    }
    public void addData(List<MeetingsMessageResponse.ResultBean.MeetingListBean> meetingsList) {
        // Requires a non-null held list. The new items are added to that same list object, the one
        // given to the constructor or to setData.
        this.data.addAll(meetingsList);
        notifyDataSetChanged();
    }
}
