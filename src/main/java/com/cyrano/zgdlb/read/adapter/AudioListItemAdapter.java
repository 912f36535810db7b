/*
 * Fills each cell of the nested horizontal list in AudioListAdapter with an audio item's name and
 * its cover image, which Glide loads with a default cover as placeholder.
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
 *  听力列表中的子单元
 */

public class AudioListItemAdapter extends BaseQuickAdapter<AudioListItem, BaseViewHolder> {


    public AudioListItemAdapter(List<AudioListItem> data) {
        // convert looks up magazine_image and magazine_name, so the item_audio_list_item_recycler
        // layout must contain both ids.
        super(R.layout.item_audio_list_item_recycler, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioListItem item) {
        Glide.with(holder.itemView.getContext())
            .load(item.getCoverImage())
                .placeholder(R.drawable.read_magazine_cover_default)
            .into((ImageView)holder.getView(R.id.magazine_image));

        holder.setText(R.id.magazine_name,item.getItemName());
    }
}
