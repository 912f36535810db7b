/*
 * Binds audio search results into one row layout: a cover loaded by Glide, a name coloured against
 * the stored keyword, and the broadcaster, length and chapter count formatted through string
 * resources. Tapping a row opens AudioPlayActivity with the whole item passed as an extra.
 */
package com.cyrano.zgdlb.search.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;

import java.util.List;

public class SearchAudioAdapter extends BaseQuickAdapter<AudioListItem, BaseViewHolder> {
    private String mKeyword;
    public SearchAudioAdapter(List<AudioListItem> data) {
        super(R.layout.item_search_audio, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AudioListItem item) {
        // asBitmap makes Glide decode the cover as a still bitmap into the cover view.
        Glide.with(mContext).load(item.getCoverImage()).asBitmap().into((ImageView) baseViewHolder.getView(R.id.image_cover));
        // The name is coloured only when a keyword has been set. Otherwise the raw item name is
        // shown.
        baseViewHolder.setText(R.id.audio_name,mKeyword != null ? translateString(item.getItemName()) :item.getItemName());
        baseViewHolder.setText(R.id.audio_broadcaster,mContext.getString(R.string.search_audio_broadcaster,item.getBroadcaster()));
        baseViewHolder.setText(R.id.audio_length,mContext.getString(R.string.search_audio_length,item.getFileLength()));
        baseViewHolder.setText(R.id.audio_chapter_number,mContext.getString(R.string.search_audio_chapter,item.getChapterNum()));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item travels under the key "AudioListItem", so the player must read that
                // same key.
                mContext.startActivity(new Intent(mContext, AudioPlayActivity.class).putExtra("AudioListItem", item));
            }
        });
    }
    /**
     * Colours only the first case-sensitive match of the keyword, in a fixed opaque colour. A name
     * without a match comes back uncoloured.
     */
    private SpannableString translateString(String title){
        SpannableString spannableString = new SpannableString(title);
        if (title.contains(mKeyword)) {
            spannableString.setSpan(new ForegroundColorSpan(Color.argb(255, 66, 140, 255)),
                    title.indexOf(mKeyword), title.indexOf(mKeyword) + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Read on each bind, so the change applies when rows are next bound.
     */
    public void setKeyword(String keyword){
        mKeyword = keyword;
    }
}
