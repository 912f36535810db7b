/*
 * Lists the user's exchange orders, showing each one's goods image, name, formatted credits price
 * and order id. Tapping a row opens FindExchangeDetailsActivity with the whole order item passed
 * under the "UserOrderListItem" extra key.
 */
package com.cyrano.zgdlb.find.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.UserOrderListItem;
import com.cyrano.zgdlb.find.activity.FindExchangeDetailsActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindUserOrderListAdapter extends BaseQuickAdapter<UserOrderListItem,BaseViewHolder> {

    public FindUserOrderListAdapter(List<UserOrderListItem> data) {
        super(R.layout.item_find_user_order_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserOrderListItem item) {

        Glide.with(mContext)
                .load(item.getGoodsImage())
                .asBitmap()
                .into((ImageView) helper.getView(R.id.exchange_img));
        helper.setText(R.id.exchange_name,item.getGoodsName());
        helper.setText(R.id.exchange_price, FhfxUtil.formatCreditsPrices(item.getGoodsCreditsPrice()));

        // The raw order id is placed into the find_order_id format string.
        helper.setText(R.id.order_id,mContext.getString(R.string.find_order_id,item.getOrderId()));

        // The listener is set again on every bind, so a recycled row opens the order it currently
        // displays.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the item itself requires UserOrderListItem to be Serializable or
                // Parcelable for this putExtra overload.
                mContext.startActivity(new Intent(mContext, FindExchangeDetailsActivity.class)
                        .putExtra("UserOrderListItem",item));
            }
        });

    }
}
