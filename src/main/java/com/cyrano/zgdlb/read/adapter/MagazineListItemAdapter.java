/*
 * Binds one magazine cell of the horizontal strip inside MagazineListAdapter: the latest cover
 * image with a default placeholder, and the magazine name. Taps are handled by the item click
 * listener the outer adapter registers.
 */
package com.cyrano.zgdlb.read.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;

import java.util.List;

public class MagazineListItemAdapter extends BaseQuickAdapter<MagazineListItem,BaseViewHolder> {


    public MagazineListItemAdapter(List<MagazineListItem> list) {
        super(R.layout.item_magazine_list_item_recycler,list);
    }


    @Override
    protected void convert(BaseViewHolder holder, MagazineListItem item) {

        // The context comes from the cell view, and the default cover shows until the image
        // arrives.
        Glide.with(holder.itemView.getContext()).load(item.getLastestImage()).placeholder(R.drawable.read_magazine_cover_default).into((ImageView)holder.getView(R.id.magazine_image));
        holder.setText(R.id.magazine_name,item.getMagazineName());
    }



}
