/*
 * Binds magazine search results into one row layout: the latest cover loaded through Glide, a name
 * coloured against the stored keyword, and the latest volume and description. Tapping a row opens
 * MagazineDirectoryActivity with the whole item passed as an extra.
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
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;

import java.util.List;

public class SearchMagazineAdapter extends BaseQuickAdapter<MagazineListItem,BaseViewHolder> {

    private String mKeyword;
    public SearchMagazineAdapter(List<MagazineListItem> data) {
        super(R.layout.item_search_magazine, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MagazineListItem item) {
        Glide.with(mContext).load(item.getLastestImage()).asBitmap().into((ImageView) baseViewHolder.getView(R.id.image_cover));
        // The name is coloured only once setKeyword has stored a non-null keyword. The volume and
        // description are never coloured.
        baseViewHolder.setText(R.id.magazine_name,mKeyword != null ? translateString(item.getMagazineName()) :item.getMagazineName());
        baseViewHolder.setText(R.id.magazine_volume,item.getLastestVolume());
        baseViewHolder.setText(R.id.magazine_description,item.getDescription());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item travels under the key "MagazineListItem", which the directory screen
                // needs to match.
                mContext.startActivity(new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem", item));
            }
        });
    }
    /**
     * Only the first case-sensitive occurrence is coloured, so a magazine name with the keyword
     * twice shows one coloured match.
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
     * A null keyword turns colouring off for rows bound afterwards.
     */
    public void setKeyword(String keyword){
        mKeyword = keyword;
    }
}
