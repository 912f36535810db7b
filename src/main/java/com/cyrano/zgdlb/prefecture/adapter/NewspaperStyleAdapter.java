/*
 * Shows a list of newspaper-style entries from DynamicChildResponse as big-image cards.
 * onCreateViewHolder inflates one layout and stores the parent's Context in mContext; every Glide
 * load in onBindViewHolder uses that Context, so binding relies on creation having run first. Each
 * bind sets a rank badge for the first three positions, a cover chosen by view type, a
 * remaining-time label, a vote line and up to three supporter avatars. setData swaps in a new list
 * and addData appends to the current one; both redraw every row through notifyDataSetChanged.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;

import java.util.List;

public class NewspaperStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount treats null as an empty list, and addData
     * appends into this same list object, so the caller's list changes too.
     */
    List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen;
    /**
     * Set in onCreateViewHolder and reused by every bind for Glide.
     */
    Context mContext;

    public NewspaperStyleAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen) {
        this.newspaperNewsTitleBeen = newspaperNewsTitleBeen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Captured here because the adapter receives no Context in its constructor.
        mContext = viewGroup.getContext();
        // Every view type inflates this same layout; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_newstyle_bigimage, viewGroup, false);
        return new NewspaperStyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DynamicChildResponse.ResultBean.NewspaperNewsTitleBean newspaperNewsTitleBean = newspaperNewsTitleBeen.get(i);

        ((NewspaperStyleViewHolder) viewHolder).number_img.setVisibility(View.VISIBLE);
        // The badge is made visible just above because a recycled holder may still be GONE from a
        // later row. Position 0, 1 or 2 loads number1, number2 or number3; from position 3 on the
        // badge is hidden.
        switch (i) {
            case 0:
                Glide.with(mContext).load(R.drawable.number1).into(((NewspaperStyleViewHolder) viewHolder).number_img);
                break;
            case 1:
                Glide.with(mContext).load(R.drawable.number2).into(((NewspaperStyleViewHolder) viewHolder).number_img);
                break;
            case 2:
                Glide.with(mContext).load(R.drawable.number3).into(((NewspaperStyleViewHolder) viewHolder).number_img);
                break;
            default:
                ((NewspaperStyleViewHolder) viewHolder).number_img.setVisibility(View.GONE);
                break;
        }
        // A style type id of 1 always shows the bundled default cover. Any other type loads the
        // path of the first article image, so those entries need a non-empty image list or get(0)
        // throws.
        if (getItemViewType(i) == 1) {
            Glide.with(mContext).load(R.drawable.article_image_cover_default_big).
                    into(((NewspaperStyleViewHolder) viewHolder).style_img);
        } else {
            Glide.with(mContext).load(newspaperNewsTitleBean.getArticle_image_list().get(0).getArticle_image_path()).
                    into(((NewspaperStyleViewHolder) viewHolder).style_img);
        }

        // A null or empty remaining time shows "已结束" on the style_time2 background. Otherwise the
        // text is "距结束:" followed by the value, on the style_time background.
        if (TextUtils.isEmpty(newspaperNewsTitleBean.getRemain_time())) {
            ((NewspaperStyleViewHolder) viewHolder).tx_style_time.setText("已结束");
            ((NewspaperStyleViewHolder) viewHolder).tx_style_time.setBackgroundResource(R.drawable.style_time2);
        } else {
            ((NewspaperStyleViewHolder) viewHolder).tx_style_time.setText("距结束:" + newspaperNewsTitleBean.getRemain_time());
            ((NewspaperStyleViewHolder) viewHolder).tx_style_time.setBackgroundResource(R.drawable.style_time);
        }
        ((NewspaperStyleViewHolder) viewHolder).style_vote.setText(newspaperNewsTitleBean.getVote_status() + "用户参与投票");
        ((NewspaperStyleViewHolder) viewHolder).style_vote.setVisibility(View.VISIBLE);

        ((NewspaperStyleViewHolder) viewHolder).user_avatar1.setVisibility(View.GONE);
        ((NewspaperStyleViewHolder) viewHolder).user_avatar2.setVisibility(View.GONE);
        ((NewspaperStyleViewHolder) viewHolder).user_avatar3.setVisibility(View.GONE);
        ((NewspaperStyleViewHolder) viewHolder).style_more.setVisibility(View.GONE);
        // The avatars and the more icon are hidden just above so a recycled holder keeps nothing
        // from its previous row; this switch shows one avatar per supporter, up to three. The
        // supporter list must not be null. With 0 supporters the vote line is hidden as well.
        switch (newspaperNewsTitleBean.getUser_support_info().size()) {
            case 0:
                ((NewspaperStyleViewHolder) viewHolder).style_vote.setVisibility(View.GONE);
                break;
            case 1:
                ((NewspaperStyleViewHolder) viewHolder).user_avatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(0).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar1);
                break;
            case 2:
                ((NewspaperStyleViewHolder) viewHolder).user_avatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(0).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar1);
                ((NewspaperStyleViewHolder) viewHolder).user_avatar2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(1).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar2);
                break;
            case 3:
                ((NewspaperStyleViewHolder) viewHolder).user_avatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(0).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar1);
                ((NewspaperStyleViewHolder) viewHolder).user_avatar2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(1).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar2);
                ((NewspaperStyleViewHolder) viewHolder).user_avatar3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(2).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar3);
                break;
            // Four or more supporters: the first three avatars are shown plus the more icon. For
            // example, 5 supporters load indices 0, 1 and 2 and leave the other two out.
            default:
                ((NewspaperStyleViewHolder) viewHolder).user_avatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(0).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar1);
                ((NewspaperStyleViewHolder) viewHolder).user_avatar2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(1).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar2);
                ((NewspaperStyleViewHolder) viewHolder).user_avatar3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(newspaperNewsTitleBean.getUser_support_info().get(2).getAvatar()).
                        into(((NewspaperStyleViewHolder) viewHolder).user_avatar3);
                ((NewspaperStyleViewHolder) viewHolder).style_more.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return newspaperNewsTitleBeen == null ? 0 : newspaperNewsTitleBeen.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's style type id is used as the view type. RecyclerView keeps holders of each
        // type apart even though both use one layout, and onBindViewHolder reads the same value to
        // pick the cover.
        return newspaperNewsTitleBeen.get(position).getStyle_type_id();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated _ViewBinding class; the
     * returned Unbinder is not kept.
     */
    class NewspaperStyleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.style_img)
        RoundedImageView style_img;
        @BindView(R.id.number_img)
        ImageView number_img;
        @BindView(R.id.tx_style_time)
        TextView tx_style_time;
        @BindView(R.id.style_more)
        ImageView style_more;
        @BindView(R.id.user_avatar1)
        RoundedImageView user_avatar1;
        @BindView(R.id.user_avatar2)
        RoundedImageView user_avatar2;
        @BindView(R.id.user_avatar3)
        RoundedImageView user_avatar3;
        @BindView(R.id.style_vote)
        TextView style_vote;

        public NewspaperStyleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference and redraws all rows. Passing null empties the view.
     */
    public void setData(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newsTitleBeen) {
        this.newspaperNewsTitleBeen = newsTitleBeen;
        notifyDataSetChanged();
    }

    public void addData(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newsTitleBeen) {
        // Adds to the existing list in place, so the list passed earlier to the constructor or
        // setData must be mutable and non-null.
        newspaperNewsTitleBeen.addAll(newsTitleBeen);
        notifyDataSetChanged();
    }
}
