/*
 * Shows a list of newspaper title items as cards in a RecyclerView, and opens
 * PrefectureReadActivity when a card is tapped. The adapter keeps the list reference passed to the
 * constructor or setData, and addData appends to that same list, so the caller and the adapter
 * share one list. onCreateViewHolder stores the parent's Context, which onBindViewHolder later
 * uses for Glide loads and for starting the activity. Binding a row fills in a rank badge, a cover
 * image, a remaining-time label, a vote count and up to three supporter avatars.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;

import java.util.List;

public class SelectedTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list shared with the caller. It is null if the constructor was given null and
     * setData has not been called since.
     */
    List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen;
     /**
      * Set in onCreateViewHolder rather than the constructor, so it stays null until the first
      * holder is created.
      */
     Context mContext;

    public SelectedTopicAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> data){
      this.newspaperNewsTitleBeen=data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter receives no Context anywhere else, so this assignment must run before any
        // bind. RecyclerView does this, because it always creates a holder before binding it.
        mContext=parent.getContext();
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_newstyle_bigimage,parent,false);
        return new SelectedTopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicChildResponse.ResultBean.NewspaperNewsTitleBean data = newspaperNewsTitleBeen.get(position);
        // Only positions 0, 1 and 2 get a badge, drawn from number1, number2 and number3. Every
        // other position hides number_img, which also removes a badge left behind by a recycled
        // holder.
        switch (position){
            case 0:
                ((SelectedTopicViewHolder) holder).number_img.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.number1).into(((SelectedTopicViewHolder) holder).number_img);
                break;
            case 1:
                ((SelectedTopicViewHolder) holder).number_img.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.number2).into(((SelectedTopicViewHolder) holder).number_img);
                break;
            case 2:
                ((SelectedTopicViewHolder) holder).number_img.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.number3).into(((SelectedTopicViewHolder) holder).number_img);
                break;
            default:
                ((SelectedTopicViewHolder) holder).number_img.setVisibility(View.GONE);
                break;
        }

        //设置文章封面图
        if (getItemViewType(position)==1) {
                // Items whose style type id is 1 get the bundled default big cover instead of a
                // network image.
                Glide.with(mContext).
                        load(R.drawable.article_image_cover_default_big)
                        .into(((SelectedTopicViewHolder) holder).style_img);
        }else{
            // Any other style type loads the path of the first entry in the article image list, so
            // that list needs at least one entry or get(0) throws.
            Glide.with(mContext).load(data.getArticle_image_list().get(0).getArticle_image_path()).into(((SelectedTopicViewHolder) holder).style_img);
        }

        //设置时间
        if(TextUtils.isEmpty(data.getRemain_time())) {
            ((SelectedTopicViewHolder) holder).tx_style_time.setText("已结束");
            ((SelectedTopicViewHolder) holder).tx_style_time.setBackgroundResource(R.drawable.style_time2);
        }else {
            ((SelectedTopicViewHolder) holder).tx_style_time.setText("距结束:"+data.getRemain_time());
            ((SelectedTopicViewHolder) holder).tx_style_time.setBackgroundResource(R.drawable.style_time);
        }

        //设置用户投票情况
        ((SelectedTopicViewHolder) holder).style_vote.setVisibility(View.VISIBLE);
        ((SelectedTopicViewHolder) holder).style_vote.setText(data.getVote_status()+"用户参与投票");
        ((SelectedTopicViewHolder) holder).user_avatar1.setVisibility(View.GONE);
        ((SelectedTopicViewHolder) holder).user_avatar2.setVisibility(View.GONE);
        ((SelectedTopicViewHolder) holder).user_avatar3.setVisibility(View.GONE);
        ((SelectedTopicViewHolder) holder).style_more.setVisibility(View.GONE);
        // All three avatars and style_more were hidden just above, which clears whatever a
        // recycled holder showed, so each case only switches on what it needs. Cases 3 and 2 have
        // no break and fall through: with 3 supporters, avatar3, avatar2 and avatar1 are loaded
        // from indexes 2, 1 and 0.
        switch (data.getUser_support_info().size()){
            case 3:
                ((SelectedTopicViewHolder) holder).user_avatar3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.getUser_support_info().get(2).getAvatar()).into(((SelectedTopicViewHolder) holder).user_avatar3);
            case 2:
                ((SelectedTopicViewHolder) holder).user_avatar2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.getUser_support_info().get(1).getAvatar()).into(((SelectedTopicViewHolder) holder).user_avatar2);
            case 1:
                ((SelectedTopicViewHolder) holder).user_avatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.getUser_support_info().get(0).getAvatar()).into(((SelectedTopicViewHolder) holder).user_avatar1);
                break;
            // With no supporters, the vote count line is hidden as well.
            case 0:
                ((SelectedTopicViewHolder) holder).style_vote.setVisibility(View.GONE);
                break;
            // Four or more supporters, for example 5, load only indexes 0 to 2, and style_more
            // stands for the rest.
            default:
                // 超过三个用户时显示前三个头像和"更多"
                ((SelectedTopicViewHolder) holder).user_avatar1.setVisibility(View.VISIBLE);
                ((SelectedTopicViewHolder) holder).user_avatar2.setVisibility(View.VISIBLE);
                ((SelectedTopicViewHolder) holder).user_avatar3.setVisibility(View.VISIBLE);
                ((SelectedTopicViewHolder) holder).style_more.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.getUser_support_info().get(2).getAvatar()).into(((SelectedTopicViewHolder) holder).user_avatar3);
                Glide.with(mContext).load(data.getUser_support_info().get(1).getAvatar()).into(((SelectedTopicViewHolder) holder).user_avatar2);
                Glide.with(mContext).load(data.getUser_support_info().get(0).getAvatar()).into(((SelectedTopicViewHolder) holder).user_avatar1);
                break;
        }

        ((SelectedTopicViewHolder) holder).content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped item is passed whole under the data extra, along with fixed style and
                // select_if values, so its bean type must be one that putExtra accepts.
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style",2);
                intent.putExtra("select_if",1);
                intent.putExtra("data",data);
                intent.putExtra("articleId",newspaperNewsTitleBeen.get(position).getArticle_id());
                mContext.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until setData supplies a list.
        return newspaperNewsTitleBeen==null?0:newspaperNewsTitleBeen.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's style type id. onBindViewHolder compares it with 1 to choose
        // the cover, while onCreateViewHolder inflates the same layout for every type.
        return newspaperNewsTitleBeen.get(position).getStyle_type_id();
    }

    /**
     * Replaces the shared list reference and redraws every row.
     */
    public void setData(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> data){
        this.newspaperNewsTitleBeen = data;
        notifyDataSetChanged();
    }

    public void addData(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> data){
        // Appends to the list the adapter already holds, which is the caller's own object, then
        // redraws every row instead of only the inserted range.
        this.newspaperNewsTitleBeen.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one card. The fields are package-private so that
     * SelectedTopicAdapter$SelectedTopicViewHolder_ViewBinding, in the same package, can assign
     * and clear them.
     */
    class SelectedTopicViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.style_img)
        RoundedImageView style_img;
        @BindView(R.id.number_img)
        ImageView number_img;
        @BindView(R.id.tx_style_time)
        TextView tx_style_time;
        @BindView(R.id.user_avatar1)
        RoundedImageView user_avatar1;
        @BindView(R.id.user_avatar2)
        RoundedImageView user_avatar2;
        @BindView(R.id.user_avatar3)
        RoundedImageView user_avatar3;
        @BindView(R.id.style_more)
        ImageView style_more;
        @BindView(R.id.style_vote)
        TextView style_vote;

        public SelectedTopicViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView by way of that binding
            // class. The binding throws if any id is missing from the row layout.
            ButterKnife.bind(this,itemView);
        }
    }

}
