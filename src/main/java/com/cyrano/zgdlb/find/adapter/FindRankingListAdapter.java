/*
 * Binds one ranking entry to a list row built from the fixed item_find_task_ranking layout. Ranks
 * 1, 2 and 3 show a medal image and hide the number text. Any other rank shows the number as text
 * and hides the image. The avatar then loads through Glide, and the name and formatted credits
 * fill the text views.
 */
package com.cyrano.zgdlb.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.find.info.UserCreditsRankingListItem;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

/**
 * @description 用户排名
 */
public class FindRankingListAdapter extends BaseQuickAdapter<UserCreditsRankingListItem,BaseViewHolder> {


    public FindRankingListAdapter(List<UserCreditsRankingListItem> data) {
        super(R.layout.item_find_task_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCreditsRankingListItem item) {
        ImageView imageView = helper.getView(R.id.ranking_image);
        TextView textView = helper.getView(R.id.ranking_number);

        // Every branch sets both views' visibility because rows are recycled; for example, a row
        // reused from rank 1 for rank 4 would otherwise keep its medal showing.
        if (item.getRankingNum() == 1){//排名前三名显示图片
            imageView.setImageResource(R.drawable.no_1);
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }else if (item.getRankingNum() == 2){
            imageView.setImageResource(R.drawable.no_2);
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }else if (item.getRankingNum() == 3){
            imageView.setImageResource(R.drawable.no_3);
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }else {
            // Only this branch writes the number text, so ranks 1 to 3 can leave stale text behind
            // that stays hidden by GONE.
            textView.setText(String.valueOf(item.getRankingNum()));
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        // The placeholder drawable is shown while the avatar loads.
        Glide.with(mContext)
                .load(item.getAvatar())
                .asBitmap()
                .placeholder(R.drawable.task_ranking_list_avatar)
                .into((ImageView) helper.getView(R.id.ranking_avatar));

        // The credits total is formatted by FhfxUtil first and then placed into the
        // ranking_credits format string.
        helper.setText(R.id.user_name,item.getNickName())
                .setText(R.id.user_value,mContext.getString(R.string.ranking_credits,
                        FhfxUtil.formatCreditsPrices(item.getSumCredits())));
    }
}
