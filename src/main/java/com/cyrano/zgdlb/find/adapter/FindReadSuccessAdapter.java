/*
 * Shows the magazine column details from a push response as tiles, each with a name and a cover
 * image. Tapping a tile copies the detail's fields into a new MagazineListItem and opens
 * MagazineDirectoryActivity. The item is passed under the "MagazineListItem" extra key, so the
 * receiving screen must read that same key.
 */
package com.cyrano.zgdlb.find.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class FindReadSuccessAdapter extends BaseQuickAdapter<MagazinePushResponse.Result.ColumnInfo.ColumnDetail,BaseViewHolder> {

    public FindReadSuccessAdapter(List<MagazinePushResponse.Result.ColumnInfo.ColumnDetail> data) {
        super(R.layout.item_find_read_success, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MagazinePushResponse.Result.ColumnInfo.ColumnDetail item) {

        helper.setText(R.id.magazine_name,item.getItemName());

        Glide.with(mContext)
                .load(item.getLastestImage())
                .asBitmap()
                .into((ImageView) helper.getView(R.id.magazine_image));

        // A new listener is set on each bind, so a recycled row always opens the item it currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are mapped by meaning, not copied blindly: the detail's item id becomes
                // the magazine id and its item name becomes the magazine name. Description and the
                // latest id, volume and image are copied field for field.
                MagazineListItem magazineListItem = new MagazineListItem();
                magazineListItem.setLastestId(item.getLastestId());
                magazineListItem.setMagazineName(item.getItemName());
                magazineListItem.setDescription(item.getDescription());
                magazineListItem.setMagazineId(item.getItemId());
                magazineListItem.setLastestVolume(item.getLastestVolume());
                magazineListItem.setLastestImage(item.getLastestImage());
                // Putting the object into the Intent requires MagazineListItem to be Serializable
                // or Parcelable, matching one of the putExtra overloads.
                mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class)
                        .putExtra("MagazineListItem",magazineListItem));
            }
        });
    }
}
