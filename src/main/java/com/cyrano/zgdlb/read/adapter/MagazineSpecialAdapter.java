/*
 * Shows a mixed list of ItemDetail entries in two layouts chosen by item type and registered in
 * the constructor. convert dispatches on getItemType to a binder that loads the cover with Glide,
 * fills the text fields and sets a row click listener. On click, the listener copies the
 * ItemDetail's fields into a new MagazineListItem or AudioListItem and starts
 * MagazineDirectoryActivity or AudioPlayActivity with that bean as an Intent extra.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.ItemDetail;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

/**
 * 杂志专题Adapter
 *
 */
public class MagazineSpecialAdapter extends BaseMultiItemQuickAdapter<ItemDetail, BaseViewHolder> {

    public MagazineSpecialAdapter(List<ItemDetail> data) {
        super(data);
        // 2: 杂志, 3: 有声图书
        addItemType(2, R.layout.item_magazine_special);
        // These numbers must match the case labels in convert; a type registered here but not
        // switched on there would inflate its layout and leave it unfilled.
        addItemType(3, R.layout.item_audio_special);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ItemDetail item) {
        switch (item.getItemType()) {
            case 2:
                convertMagazine(helper, item);
                break;
            case 3:
                convertAudio(helper, item);
                break;
            default:
                break;
        }
    }

    private void convertMagazine(BaseViewHolder helper, final ItemDetail item) {
        // asBitmap loads the cover as a still bitmap, and unlike the top list no placeholder is
        // given here.
        Glide.with(mContext).load(item.getLastestImage()).asBitmap().into((ImageView) helper.getView(R.id.image_cover));
        helper.setText(R.id.magazine_name, item.getItemName());
        helper.setText(R.id.magazine_volume, item.getLastestVolume());
        helper.setText(R.id.magazine_description, item.getItemDescription());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field names differ between the beans: getItemId becomes the magazine id and
                // getItemDescription the description, while the latest image, id and volume carry
                // over.
                MagazineListItem magazineListItem = new MagazineListItem();
                magazineListItem.setLastestImage(item.getLastestImage());
                magazineListItem.setMagazineId(item.getItemId());
                magazineListItem.setLastestId(item.getLastestId());
                magazineListItem.setMagazineName(item.getItemName());
                magazineListItem.setLastestVolume(item.getLastestVolume());
                magazineListItem.setDescription(item.getItemDescription());

                // The receiving activity must read the bean under the same "MagazineListItem" key.
                mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class)
                        .putExtra("MagazineListItem", magazineListItem));
            }
        });
    }

    private void convertAudio(BaseViewHolder helper, final ItemDetail item) {
        Glide.with(mContext).load(item.getLastestImage()).asBitmap().into((ImageView) helper.getView(R.id.image_cover));
        helper.setText(R.id.audio_name, item.getItemName());
        // Each value goes in as the format argument of a string resource, so the resource text
        // decides the label around it.
        helper.setText(R.id.audio_broadcaster, mContext.getString(R.string.search_audio_broadcaster, item.getBroadcaster()));
        helper.setText(R.id.audio_length, mContext.getString(R.string.search_audio_length, item.getFileLength()));
        helper.setText(R.id.audio_chapter_number, mContext.getString(R.string.search_audio_chapter, item.getSubCount()));

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLastestImage serves as the cover image and getSubCount as the chapter count,
                // so these ItemDetail fields carry audio data for type 3.
                AudioListItem audioListItem = new AudioListItem();
                audioListItem.setItemId(item.getItemId());
                audioListItem.setItemName(item.getItemName());
                audioListItem.setDescription(item.getItemDescription());
                audioListItem.setBroadcaster(item.getBroadcaster());
                audioListItem.setCoverImage(item.getLastestImage());
                audioListItem.setFileLength(item.getFileLength());
                audioListItem.setChapterNum(item.getSubCount());

                mContext.startActivity(new Intent(mContext, AudioPlayActivity.class)
                        .putExtra("AudioListItem", audioListItem));
            }
        });
    }
}
