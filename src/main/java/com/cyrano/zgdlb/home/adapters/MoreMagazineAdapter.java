/*
 * Shows magazines with their cover loaded through Glide and their name, and opens the magazine's
 * directory screen when a row is tapped. BaseQuickAdapter inflates the row layout and calls
 * convert for each item. Each call copies the response bean's id, name, latest issue id, volume,
 * image, description and update time into a MagazineListItem. That object is passed as the
 * "MagazineListItem" extra to MagazineDirectoryActivity.
 */
package com.cyrano.zgdlb.home.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.home.MoreMagazineResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class MoreMagazineAdapter extends BaseQuickAdapter<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean,BaseViewHolder> {

    public MoreMagazineAdapter(List<MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean> data) {
        // The single row layout given here is inflated by BaseQuickAdapter for every item.
        super(R.layout.item_magazine_class_fragment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MoreMagazineResponse.ResultBean.ColumnInfoBean.ColumndetailBean item) {
        // The default cover is shown while the latest issue image loads, or if it never does.
        Glide.with(helper.itemView.getContext()).load(item.getLastest_image()).placeholder(R.drawable.read_magazine_cover_default).into((ImageView) helper.getView(R.id.magazine_image));
        helper.setText(R.id.magazine_name,item.getItem_name());

        //跳到期刊详情
        final MagazineListItem magazineListItem = new MagazineListItem();
        // A fresh MagazineListItem is built on each bind, so a recycled row carries only the
        // current item's data.
        magazineListItem.setMagazineId(item.getItem_id());
        magazineListItem.setMagazineName(item.getItem_name());
        magazineListItem.setLastestId(item.getLastest_id());
        magazineListItem.setLastestVolume(item.getLastest_volume());
        magazineListItem.setDescription(item.getDescription());
        magazineListItem.setLastestImage(item.getLastest_image());
        magazineListItem.setLastestUpdateTime(item.getLastest_update_time());

        // The listener is replaced on each bind; mContext comes from BaseQuickAdapter and starts
        // the directory screen.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MagazineDirectoryActivity.class)
                        .putExtra("MagazineListItem", magazineListItem);
                mContext.startActivity(intent);
            }
        });
    }
}
