/*
 * Lists the user's subscriptions as rows with a cover and a name. A tap turns the subscription
 * record into a MagazineListItem and opens MagazineDirectoryActivity with it. The directory screen
 * therefore receives the same type and extra key that the shelf sends.
 */
package com.cyrano.zgdlb.person.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.info.UserSubscribeListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class PersonMagazineSubscribeAdapter extends BaseQuickAdapter<UserSubscribeListItem,BaseViewHolder>{
    public PersonMagazineSubscribeAdapter(List<UserSubscribeListItem> data) {
        super(R.layout.item_person_subscribe,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final UserSubscribeListItem item) {

        // The cover is loaded as a bitmap into image_cover on every bind.
        Glide.with(mContext).load(item.getCoverImage()).asBitmap().into((ImageView) holder.getView(R.id.image_cover));

        holder.setText(R.id.magazine_name,item.getResourceName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built when the row is tapped, from the bound record. The resource id becomes the
                // magazine id and the item id becomes the latest issue id. The cover, create time
                // and item volume fill the latest-issue fields, and the introduction becomes the
                // description.
                MagazineListItem item1 = new MagazineListItem();
                item1.setMagazineId(item.getResourceId());
                item1.setLastestId(item.getItemId());
                item1.setMagazineName(item.getResourceName());
                item1.setDescription(item.getIntroduction());
                item1.setLastestImage(item.getCoverImage());
                item1.setLastestUpdateTime(item.getCreateTime());
                item1.setLastestVolume(item.getItemVolume());
                mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem", item1));
            }
        });
    }
}
