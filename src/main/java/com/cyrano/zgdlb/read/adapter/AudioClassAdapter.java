/*
 * Shows each AudioListItem in a cell with its item name and its cover image, which Glide loads.
 */
package com.cyrano.zgdlb.read.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;

import java.util.List;

/**
 *  听力分类和所有音频专辑
 */

public class AudioClassAdapter extends BaseQuickAdapter<AudioListItem, BaseViewHolder> {


    public AudioClassAdapter(List<AudioListItem> data) {
        super(R.layout.item_audio_class_fragment_item,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioListItem item) {
        // Glide shows the placeholder drawable while the cover loads, so a recycled cell does not
        // keep showing the previous item's image.
        Glide.with(holder.itemView.getContext())
            .load(item.getCoverImage())
                .placeholder(R.drawable.read_magazine_cover_default)
            .into((ImageView)holder.getView(R.id.magazine_image));

        holder.setText(R.id.magazine_name,item.getItemName());
    }
}
