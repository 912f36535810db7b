/*
 * Shows group chat messages in a list with two bubble layouts keyed by each item's type, with
 * BaseMultiItemQuickAdapter picking the layout and calling convert for each row. convert hides the
 * date label, then fills received messages with sender name, text and avatar, and sent messages
 * with text and avatar only.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.prefecture.mvc.GroupMessageListItem;

import java.util.List;

public class CommunicationAdapter extends BaseMultiItemQuickAdapter<GroupMessageListItem, BaseViewHolder> {

    public CommunicationAdapter(List<GroupMessageListItem> data) {
        super(data);
        // 0: received text, 1: sent text
        addItemType(0, R.layout.item_communication_others_text);
        addItemType(1, R.layout.item_communication_self_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMessageListItem item) {
        helper.getView(R.id.tv_date).setVisibility(View.GONE);
        switch (item.getItemType()) {
            case 0:
                helper.getView(R.id.tv_date).setVisibility(View.GONE);
                // A null nickname shows the fixed anonymous-user label instead.
                helper.setText(R.id.tv_name, item.getNickName() != null ? item.getNickName() : "匿名用户");

                helper.setText(R.id.tv_message, item.getMessageContent());
                // The avatar is loaded as a bitmap into the img_conver view of whichever layout
                // this row uses.
                Glide.with(mContext).load(item.getUserAvatar()).asBitmap().into((ImageView) helper.getView(R.id.img_conver));

                break;
            case 1:
                helper.getView(R.id.tv_date).setVisibility(View.GONE);
                helper.setText(R.id.tv_message, item.getMessageContent());
                Glide.with(mContext).load(item.getUserAvatar()).asBitmap().into((ImageView) helper.getView(R.id.img_conver));

                break;
        }
    }
}
