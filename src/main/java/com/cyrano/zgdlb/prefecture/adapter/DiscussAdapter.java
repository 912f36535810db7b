/*
 * Shows a ranked list of discussion items in a RecyclerView, one row per bean in data, and opens
 * PrefectureReadActivity for the tapped row. onCreateViewHolder inflates item_discuss_list and
 * records the parent's context, which onBindViewHolder and the click handler later use. Rows 0 to
 * 2 get a rank image, and later rows get a rank number. setData replaces the list and addData
 * appends to it; both redraw every row.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.DiscussResponse;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.utils.StringUtils;

import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is held by reference, not copied, so addData appends to that same list
     * object.
     */
    List<DiscussResponse.ResultBean.NewspaperListBean> data;
    Context mContext;

    public DiscussAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here because binding and the click handlers need a Context. RecyclerView always
        // creates a holder before binding it, so this is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_discuss_list, parent, false);
        return new DiscussViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The first three positions show the image and hide the number, and the default branch
        // never restores that. A holder reused from rows 0–2 would therefore keep its image, and
        // turning off recycling avoids that.
        holder.setIsRecyclable(false);
        //处理前三位的图片，常规显示数字
        switch (position) {
            case 0:
                DiscussViewHolder holder1 = ((DiscussViewHolder) holder);
                holder1.discussRankImg.setVisibility(View.VISIBLE);
                holder1.discussRankTxt.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(R.drawable.discuss_1)
                        .into(holder1.discussRankImg);

                break;

            case 1:
                DiscussViewHolder holder2 = ((DiscussViewHolder) holder);
                holder2.discussRankImg.setVisibility(View.VISIBLE);
                holder2.discussRankTxt.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(R.drawable.discuss_2)
                        .into(holder2.discussRankImg);

                break;

            case 2:
                DiscussViewHolder holder3 = ((DiscussViewHolder) holder);
                holder3.discussRankImg.setVisibility(View.VISIBLE);
                holder3.discussRankTxt.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(R.drawable.discuss_3)
                        .into(holder3.discussRankImg);

                break;

            default:
                ((DiscussViewHolder) holder).discussRankTxt.setText(String.valueOf(position + 1));
                break;
        }

        ((DiscussViewHolder) holder).discussName.setText(StringUtils.formatHtml(data.get(position).getTitle()));
        ((DiscussViewHolder) holder).discussSee.setText(data.get(position).getView_count());

        // With a page name the line reads volume, two spaces, page name; volume "12" and page "A3"
        // give "12  A3". Without one, only the volume is shown.
        if (data.get(position).getPage_name() != null)
            ((DiscussViewHolder) holder).discussTime.setText(data.get(position).getItem_volume() + "  " + data.get(position).getPage_name());
        else
            ((DiscussViewHolder) holder).discussTime.setText(data.get(position).getItem_volume());

        ((DiscussViewHolder) holder).content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the tap reads the article id from data at
                // that index as the list is then. style 1 and select_if 0 are fixed extras.
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 1);
                intent.putExtra("select_if", 0);
                intent.putExtra("articleId", data.get(position).getMagazine_article_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setData(List<DiscussResponse.ResultBean.NewspaperListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<DiscussResponse.ResultBean.NewspaperListBean> data) {
        // Requires a non-null current list that supports addAll. The appended items take the
        // positions after the existing ones.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Fields are assigned by DiscussAdapter$DiscussViewHolder_ViewBinding through
     * ButterKnife.bind, which refers to them by name, so they stay package-visible under these
     * names.
     */
    class DiscussViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.discuss_rank_img)
        ImageView discussRankImg;
        @BindView(R.id.discuss_rank_txt)
        TextView discussRankTxt;
        @BindView(R.id.discuss_name)
        TextView discussName;
        @BindView(R.id.discuss_see)
        TextView discussSee;
        @BindView(R.id.discuss_time)
        TextView discussTime;
        @BindView(R.id.content)
        LinearLayout content;

        public DiscussViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
