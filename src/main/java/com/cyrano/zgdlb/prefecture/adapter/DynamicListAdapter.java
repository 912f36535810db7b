/*
 * Lists news-title beans in a RecyclerView using one of three row layouts chosen by each bean's
 * style type id: plain text, one image or three images. getItemViewType turns the style id into a
 * view type, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder asks
 * getItemViewType again to route each row to bind0, bind1 or bind3. Tapping any row opens
 * PrefectureReadActivity with the bean and its article id. setData replaces the list and addData
 * appends to it, each followed by a full redraw.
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
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.utils.StringUtils;

import java.util.List;

public class DynamicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, and addData mutates it in place.
     */
    List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen;
    private Context mContext;

    public DynamicListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen) {
        this.newspaperNewsTitleBeen = newspaperNewsTitleBeen;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Kept for the bind methods' Glide calls and click handlers. A holder is always created
        // before it is bound, so this is set by then.
        mContext = parent.getContext();
        // View types 1, 2 and 3 map to holders 0, 1 and 3. The holder suffix follows the image
        // count, not the view type.
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_plain_text, parent, false);
                return new DynamicListViewHolder0(view);
            case 2:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_single_image, parent, false);
                return new DynamicListViewHolder1(view);
            case 3:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_three_image, parent, false);
                return new DynamicListViewHolder3(view);
        }
        // Not reached, since getItemViewType returns only 1, 2 or 3.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This uses the same mapping as onCreateViewHolder, so the cast in each bind method
        // matches the holder created for this type.
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                bind0(holder, position);
                break;
            case 2:
                bind1(holder, position);
                break;
            case 3:
                bind3(holder, position);
                break;
        }
    }

    /**
     * The style type id is used directly as the view type; an id outside 1–3 gets the plain-text
     * type 1, so every type matches onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // Style 3 gives view type 3 (three images), while style 0 or 7 gives 1 (plain text).
        int style = newspaperNewsTitleBeen.get(position).getStyle_type_id();
        return style == 2 || style == 3 ? style : 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no view types or bindings against
        // it.
        return newspaperNewsTitleBeen == null ? 0 : newspaperNewsTitleBeen.size();
    }

    /**
     * Fills a plain-text row with the HTML-formatted title and the add time; it loads no image.
     */
    private void bind0(RecyclerView.ViewHolder holder, final int position) {
        DynamicListViewHolder0 holder0 = ((DynamicListViewHolder0) holder);
        holder0.text_title.setText(StringUtils.formatHtml(newspaperNewsTitleBeen.get(position).getTitle()));
        holder0.text_name.setText(newspaperNewsTitleBeen.get(position).getAdd_time());

        // position is captured at bind time, so the tap reads the bean at that index of the list
        // as it is then. style 2 and select_if 0 are fixed extras. The whole bean goes in as data,
        // alongside its article id.
        holder0.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 2);
                intent.putExtra("select_if", 0);
                intent.putExtra("data", newspaperNewsTitleBeen.get(position));
                intent.putExtra("articleId", newspaperNewsTitleBeen.get(position).getArticle_id());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Fills a one-image row. The bean's image list must hold at least one entry, since entry 0 is
     * read unconditionally.
     */
    private void bind1(RecyclerView.ViewHolder holder, final int position) {
        DynamicListViewHolder1 holder1 = ((DynamicListViewHolder1) holder);
        holder1.single_title.setText(StringUtils.formatHtml(newspaperNewsTitleBeen.get(position).getTitle()));
        holder1.single_name.setText(newspaperNewsTitleBeen.get(position).getAdd_time());

        //设置图片
        Glide.with(mContext)
                .load(newspaperNewsTitleBeen.get(position).getArticle_image_list().get(0).getArticle_image_path())
                .into(holder1.single_image);

        holder1.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 2);
                intent.putExtra("select_if", 0);
                intent.putExtra("data", newspaperNewsTitleBeen.get(position));
                intent.putExtra("articleId", newspaperNewsTitleBeen.get(position).getArticle_id());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Fills a three-image row. The image list must hold at least three entries, with entries 0, 1
     * and 2 going to three_image1, three_image2 and three_image3 in that order. Any entries beyond
     * the third are not shown.
     */
    private void bind3(RecyclerView.ViewHolder holder, final int position) {
        DynamicListViewHolder3 holder3 = ((DynamicListViewHolder3) holder);
        holder3.three_title.setText(StringUtils.formatHtml(newspaperNewsTitleBeen.get(position).getTitle()));
        holder3.three_name.setText(newspaperNewsTitleBeen.get(position).getAdd_time());

        //设置图片
        Glide.with(mContext)
                .load(newspaperNewsTitleBeen.get(position).getArticle_image_list().get(0).getArticle_image_path())
                .into(holder3.three_image1);
        Glide.with(mContext)
                .load(newspaperNewsTitleBeen.get(position).getArticle_image_list().get(1).getArticle_image_path())
                .into(holder3.three_image2);
        Glide.with(mContext)
                .load(newspaperNewsTitleBeen.get(position).getArticle_image_list().get(2).getArticle_image_path())
                .into(holder3.three_image3);
        // Same extras as the other two row types, so the reader receives identical input whatever
        // the layout.
        holder3.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 2);
                intent.putExtra("select_if", 0);
                intent.putExtra("data", newspaperNewsTitleBeen.get(position));
                intent.putExtra("articleId", newspaperNewsTitleBeen.get(position).getArticle_id());
                mContext.startActivity(intent);
            }
        });
    }

    //数据装填
    public void setData(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen) {
        // The new list is stored by reference, and the adapter stops using the previous one.
        this.newspaperNewsTitleBeen = newspaperNewsTitleBeen;
        notifyDataSetChanged();
    }

    public void addData(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeen) {
        // Needs a non-null, modifiable current list. New items follow the existing positions, and
        // every row is redrawn.
        this.newspaperNewsTitleBeen.addAll(newspaperNewsTitleBeen);
        notifyDataSetChanged();
    }


    /**
     * Plain-text holder for view type 1. Its fields are set by the matching _ViewBinding class
     * through ButterKnife.bind, which refers to them by these names.
     */
    class DynamicListViewHolder0 extends RecyclerView.ViewHolder {
        @BindView(R.id.plain_text_title)
        TextView text_title;
        @BindView(R.id.plain_text_name)
        TextView text_name;
        @BindView(R.id.content)
        LinearLayout content;

        public DynamicListViewHolder0(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 2, with one image view.
     */
    class DynamicListViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.single_title)
        TextView single_title;
        @BindView(R.id.single_name)
        TextView single_name;
        @BindView(R.id.single_image)
        ImageView single_image;
        @BindView(R.id.content)
        LinearLayout content;

        public DynamicListViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for view type 3, with three image views.
     */
    class DynamicListViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R.id.three_image_title)
        TextView three_title;
        @BindView(R.id.three_image_name)
        TextView three_name;
        @BindView(R.id.three_image_one)
        ImageView three_image1;
        @BindView(R.id.three_image_two)
        ImageView three_image2;
        @BindView(R.id.three_image_three)
        ImageView three_image3;
        @BindView(R.id.content)
        LinearLayout content;

        public DynamicListViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
