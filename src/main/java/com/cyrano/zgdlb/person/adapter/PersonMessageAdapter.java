/*
 * Lists notifications, grouping consecutive messages that share a time string under one date
 * header and marking each as read or unread. Tapping the message content marks the item read and
 * saves it through the GreenDao notification DAO. It then rebinds the list and opens H5Activity
 * with the message's link, its title and the record itself.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.NotificationInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.receiver.H5Activity;

import java.util.List;

public class PersonMessageAdapter extends BaseQuickAdapter<NotificationInfo, BaseViewHolder> {

    public PersonMessageAdapter(List<NotificationInfo> data) {
        super(R.layout.item_person_message, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NotificationInfo item) {
        holder.setText(R.id.header_date, item.getMessage_time())
            .setText(R.id.message_content, item.getMessage_content());
        final TextView readState = (TextView) holder.getView(R.id.read_state);
        // The label text and its background both come from getRead, so they always change
        // together.
        readState.setText(item.getRead() ? "通知" : "未读");
        readState.setBackgroundResource(item.getRead() ? R.drawable.person_message_read_true : R.drawable.person_message_read_false);
        //判断有无顶部日期栏
        if (holder.getAdapterPosition() == 0 || !getData().get(holder.getAdapterPosition() - 1).getMessage_time().equals(item.getMessage_time())) {
            // A header shows on the first row, or when the previous row's time string differs.
            // Example: times T1, T1, T2 show headers on rows 0 and 2. Grouping therefore depends
            // on the data arriving ordered by time.
            holder.getView(R.id.top_date_layout).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.top_date_layout).setVisibility(View.GONE);
        }
        holder.getView(R.id.message_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据消息跳转页面
                readState.setText("通知");
                // The label is changed in place for immediate feedback. The flag is then saved to
                // the database and every row is rebound before the page opens.
                readState.setBackgroundResource(R.drawable.person_message_read_true);
                item.setRead(true);
                GreenDaoManager.getInstance().getSession().getNotificationInfoDao().update(item);
                notifyDataSetChanged();
                Intent intent = new Intent(mContext, H5Activity.class)
                        .putExtra("link", item.getMessage_url())
                        .putExtra("title", item.getMessage_name())
                        .putExtra("info",item);
                mContext.startActivity(intent);
            }
        });
    }
}
