/*
 * Shows one past issue per cell: its cover with a default placeholder, its volume as the name, and
 * an icon for whether it has been downloaded.
 */
package com.cyrano.zgdlb.read.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.MagazineDetailItem;
import com.cyrano.zgdlb.database.GreenDaoManager;

import java.util.List;

public class MagazineHistoryItemAdapter extends BaseQuickAdapter<MagazineDetailItem,BaseViewHolder>{

    public MagazineHistoryItemAdapter(List<MagazineDetailItem> list) {
        super(R.layout.item_magazine_history_item,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MagazineDetailItem item) {

        Glide.with(holder.itemView.getContext()).load(item.getCoverImage()).placeholder(R.drawable.read_magazine_cover_default).into((ImageView)holder.getView(R.id.magazine_image));
        // Download state is looked up in the GreenDao database by item id on every bind. Rebinding
        // a row after its download finishes switches the icon.
        holder.setText(R.id.magazine_name,item.getVolume());

        //设置下载状态
        boolean isDownload= GreenDaoManager.getInstance().hasMagazineDownloaded(item.getItemId());
        ((ImageView)holder.getView(R.id.magazine_download_status)).setImageResource(isDownload? R.drawable.history_download_true:R.drawable.history_download_false);

    }
}
