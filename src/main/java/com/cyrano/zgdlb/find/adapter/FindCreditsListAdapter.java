/*
 * Binds credit-shop goods rows: name, formatted credits price, category name and a cover image
 * loaded as a bitmap with Glide. Tapping a row opens FindGoodDetailsActivity with the bound item
 * as an extra.
 */
package com.cyrano.zgdlb.find.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.find.activity.FindGoodDetailsActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindCreditsListAdapter extends BaseQuickAdapter<CreditsGoodsListItem, BaseViewHolder> {

    public FindCreditsListAdapter(List<CreditsGoodsListItem> data) {
        super(R.layout.item_find_credits, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CreditsGoodsListItem item) {
        helper.setText(R.id.good_name, item.getGoodsName());
        helper.setText(R.id.goods_core, FhfxUtil.formatCreditsPrices(item.getGoodsCreidtsPrice()));
        helper.setText(R.id.good_favourable, item.getCategoryName());
        ImageView image = helper.getView(R.id.good_img);
        // Glide loads asynchronously into this row's ImageView, so a recycled row gets the image
        // for the item it is currently bound to.
        Glide.with(mContext)
                .load(item.getCoverImage())
                .asBitmap()
                .into(image);

        // The listener is replaced on every bind, so a recycled row always opens the item it now
        // shows. The item is passed whole under the key "CreditsGoodsListItem".
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, FindGoodDetailsActivity.class).putExtra("CreditsGoodsListItem", item));
            }
        });
    }
}
