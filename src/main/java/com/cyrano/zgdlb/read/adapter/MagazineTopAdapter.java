/*
 * Binds ColumnDetail entries from the read response into item_magazine_list_item_recycler rows
 * showing a cover and a name, and makes each row open MagazineDirectoryActivity. The click
 * listener rebuilds a MagazineListItem from the detail's name, id, latest volume, image,
 * description and latest id, and passes it under the "MagazineListItem" extra, the same key
 * MagazineSpecialAdapter uses.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

/**
 * 阅读页面杂志期刊推荐
 */
public class MagazineTopAdapter extends BaseQuickAdapter<ReadResponse.Result.Column.ColumnDetail, BaseViewHolder> {

    public MagazineTopAdapter(List<ReadResponse.Result.Column.ColumnDetail> columnDetails) {
        super(R.layout.item_magazine_list_item_recycler, columnDetails);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReadResponse.Result.Column.ColumnDetail detailItem) {
        // Glide is bound to the row view's context and shows read_magazine_cover_default while the
        // cover loads, so a recycled row does not keep showing the previous cover.
        Glide.with(helper.itemView.getContext())
                .load(detailItem.getLastestImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name, detailItem.getItemName());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ColumnDetail exposes getDescription, where ItemDetail in the special list uses
                // getItemDescription for the same MagazineListItem field.
                MagazineListItem magazineListItem = new MagazineListItem();
                magazineListItem.setMagazineName(detailItem.getItemName());
                magazineListItem.setMagazineId(detailItem.getItemId());
                magazineListItem.setLastestVolume(detailItem.getLastestVolume());
                magazineListItem.setLastestImage(detailItem.getLastestImage());
                magazineListItem.setDescription(detailItem.getDescription());
                magazineListItem.setLastestId(detailItem.getLastestId());

                mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class)
                        .putExtra("MagazineListItem", magazineListItem));
            }
        });
    }
}
