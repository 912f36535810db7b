/*
 * Lists magazines as cover and name, loading the latest image through Glide with a default cover
 * as placeholder. Tapping a row opens MagazineDirectoryActivity with the tapped MagazineListItem
 * as an extra.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class MagazineClassAdapter extends BaseQuickAdapter<MagazineListItem,BaseViewHolder> {

    public MagazineClassAdapter(List<MagazineListItem> list) {
        super(R.layout.item_magazine_class_fragment_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final MagazineListItem item) {

        // The context comes from the row view, and the placeholder shows until the cover loads.
        Glide.with(holder.itemView.getContext()).load(item.getLastestImage()).placeholder(R.drawable.read_magazine_cover_default).into((ImageView)holder.getView(R.id.magazine_image));
        holder.setText(R.id.magazine_name,item.getMagazineName());

        // A new listener is made on each bind and captures that bind's item. A recycled row
        // therefore opens the magazine it is currently showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem",item);
                mContext.startActivity(intent);
            }
        });
    }
}
