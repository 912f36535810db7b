/*
 * Lists meeting notices in a RecyclerView, one card per notice, showing its title, creation time
 * and content as plain text. The holder gets its views through ButterKnife in its constructor.
 * onBindViewHolder copies the three strings of the bean at that position. setData swaps the list
 * and addData extends it, and each then redraws every row.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.MeetingsAfficheResponse;

import java.util.List;

public class MeetingAfficheAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder>{
        List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> data;
        Context mContext;

    public MeetingAfficheAdapter(List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> meetingNoticeList) {
        this.data = meetingNoticeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_meetings_affiche, parent, false);
        MeetingsAfficheViewHolder holder = new MeetingsAfficheViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only one view type is created, so every holder is a MeetingsAfficheViewHolder and the
        // cast holds.
        MeetingsAfficheViewHolder holder1 = (MeetingsAfficheViewHolder)holder;
        //此处填充数据
        holder1.afficheName.setText(data.get(position).getNotice_title());
        holder1.afficheTime.setText(data.get(position).getCreate_time());
        holder1.afficheContent.setText(data.get(position).getNotice_content());
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return data == null? 0:data.size();
    }

    public void setData(List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> data) {
        // Unlike the image-text adapter, this accepts a new list even when none was held, and null
        // empties the view.
        this.data= data;
        notifyDataSetChanged();
    }

    public void addData(List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> data) {
        // Requires a non-null held list, set through the constructor or setData. The new items are
        // added to that same list object.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class MeetingsAfficheViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.affiche_name)
        TextView afficheName;
        @BindView(R.id.affiche_time)
        TextView afficheTime;
        @BindView(R.id.affiche_content)
        TextView afficheContent;
        @BindView(R.id.affiche_card)
        CardView afficheCard;

        public MeetingsAfficheViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
