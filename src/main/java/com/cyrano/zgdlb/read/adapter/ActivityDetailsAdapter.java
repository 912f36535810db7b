/*
 * Fills each row of a list of untyped items with the same cover image from a fixed remote address
 * and ignores the item's contents. Tapping the cover opens VoteDetailsActivity, and tapping the
 * vote view shows a short toast. Both listeners are set again on every bind, so a recycled row
 * replaces its old listeners.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.read.activity.VoteDetailsActivity;

import java.util.List;

public class ActivityDetailsAdapter extends BaseQuickAdapter<Object, BaseViewHolder>{

    public ActivityDetailsAdapter(List<Object> data) {
        super(R.layout.item_activity_details,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // asBitmap makes Glide decode the image as a still bitmap before placing it into the cover
        // view.
        Glide.with(mContext)
                .load("https://hbimg.b0.upaiyun.com/bccde0a5a9e1d79a957d266d89a6906c56f42ce329ede4-iaF5Ss_fw658")
                .asBitmap()
                .into((ImageView)holder.getView(R.id.image_cover));

        holder.getView(R.id.image_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mContext.startActivity(new Intent(mContext,VoteDetailsActivity.class));
            }
        });
        holder.getView(R.id.vote).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(mContext,"投票操作!",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
