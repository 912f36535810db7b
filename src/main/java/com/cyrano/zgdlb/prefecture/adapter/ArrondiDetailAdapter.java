/*
 * Lists a zone's articles in a RecyclerView with three row layouts chosen from each article's
 * style id: plain text, one image or three images. getItemViewType maps the style id to a view
 * type, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder asks for
 * the type again to call bind0, bind1 or bind3. Every row shows title and time, loads any images
 * with Glide, and on tap opens PrefectureReadActivity with the same set of extras. The data list
 * is shared by all these methods and by setData and addData.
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
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;

import java.util.List;

/**
 * 片区详情页adapter
 */
public class ArrondiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set in onCreateViewHolder and read by the bind methods and click listeners; RecyclerView
     * creates a holder before it binds one.
     */
    Context mContext;
    /**
     * Held by reference; null counts as empty in getItemCount.
     */
    List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> data;

    public ArrondiDetailAdapter(List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // getItemViewType gives 3, 2 or 1, the ids that get a layout here.
        RecyclerView.ViewHolder viewHolder = null;

        // 3: three images, 2: single image, 1: plain text
        if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_three_image, parent, false);
            viewHolder = new ArrondiDetailViewHolder3(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_single_image, parent, false);
            viewHolder = new ArrondiDetailViewHolder1(view);
        }else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_plain_text, parent, false);
            viewHolder = new ArrondiDetailViewHolder0(view);
        }

        // Null would only come back for a view type other than 1, 2 or 3, which getItemViewType
        // does not produce.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Uses the same mapping as onCreateViewHolder, so each bind method gets the holder class
        // it casts to; for example style 2 reaches bind1, which casts to ArrondiDetailViewHolder1.
        int style = getItemViewType(position);

        if (style == 3) {
            bind3(holder, position);
        } else if (style == 2) {
            bind1(holder, position);
        }else if (style == 1) {
            bind0(holder, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the style id from the response itself; an id other than 2 or 3 gets the
        // plain-text 1.
        int style = data.get(position).getStyle_type_id();
        // For example an id of 5 or 0 becomes 1 and is bound as plain text.
        return style == 2 || style == 3 ? style : 1;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Fills a plain-text row with title and add time only; no image is loaded.
     */
    private void bind0(final RecyclerView.ViewHolder holder, final int position) {
        ArrondiDetailViewHolder0 ViewHolder0 = (ArrondiDetailViewHolder0) holder;
        ((ArrondiDetailViewHolder0) holder).text_title.setText(data.get(position).getTitle());
        ((ArrondiDetailViewHolder0) holder).text_name.setText(data.get(position).getAdd_time());

        // The whole content container is the tap target; the position captured here selects the
        // bean and ids sent to the read screen.
        ViewHolder0.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 4);
                intent.putExtra("select_if",0);
                // Every item passes the whole bean as "data" (its images go into the read history),
                // style 4 and select_if 0.
                intent.putExtra("data", data.get(position));
                // Article id and zone id travel as separate extras next to the full bean.
                intent.putExtra("articleId", data.get(position).getZone_article_id());
                intent.putExtra("zoneId", data.get(position).getZone_id());
                mContext.startActivity(intent);
            }
        });

    }

    private void bind1(final RecyclerView.ViewHolder holder, final int position) {
        ArrondiDetailViewHolder1 viewHolder1 = (ArrondiDetailViewHolder1) holder;
        ((ArrondiDetailViewHolder1) holder).single_title.setText(data.get(position).getTitle());
        ((ArrondiDetailViewHolder1) holder).single_name.setText(data.get(position).getAdd_time());
        // Takes only the first entry of the article's image list, so a style 2 article needs at
        // least one image or get(0) throws.
        Glide.with(mContext).load(data.get(position).getArticle_image_list().get(0).getArticle_image_path()).into(viewHolder1.single_image);

        viewHolder1.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 4);
                intent.putExtra("select_if",0);
                intent.putExtra("data", data.get(position));
                intent.putExtra("articleId", data.get(position).getZone_article_id());
                intent.putExtra("zoneId", data.get(position).getZone_id());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Three-image rows need at least three entries in the image list; images one, two and three go
     * to the three views in order and any further images are ignored.
     */
    private void bind3(final RecyclerView.ViewHolder holder, final int position) {
        ArrondiDetailViewHolder3 viewHolder3 = (ArrondiDetailViewHolder3) holder;
        ((ArrondiDetailViewHolder3) holder).three_title.setText(data.get(position).getTitle());
        ((ArrondiDetailViewHolder3) holder).three_name.setText(data.get(position).getAdd_time());
        Glide.with(mContext).load(data.get(position).getArticle_image_list().get(0).getArticle_image_path()).into(viewHolder3.three_image1);
        Glide.with(mContext).load(data.get(position).getArticle_image_list().get(1).getArticle_image_path()).into(viewHolder3.three_image2);
        Glide.with(mContext).load(data.get(position).getArticle_image_list().get(2).getArticle_image_path()).into(viewHolder3.three_image3);

        // The listener is set again on every bind, so a recycled holder opens the article it
        // currently shows.
        viewHolder3.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PrefectureReadActivity.class);
                intent.putExtra("style", 4);
                intent.putExtra("select_if",0);
                intent.putExtra("data", data.get(position));
                intent.putExtra("articleId", data.get(position).getZone_article_id());
                intent.putExtra("zoneId", data.get(position).getZone_id());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Holder for style 2 single-image rows; its name ends in 1, not 2.
     */
    class ArrondiDetailViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.single_title)
        TextView single_title;
        @BindView(R.id.single_name)
        TextView single_name;
        @BindView(R.id.single_image)
        ImageView single_image;
        @BindView(R.id.content)
        LinearLayout content;

        public ArrondiDetailViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for plain-text rows, used for view type 1.
     */
    class ArrondiDetailViewHolder0 extends RecyclerView.ViewHolder {

        @BindView(R.id.plain_text_title)
        TextView text_title;
        @BindView(R.id.plain_text_name)
        TextView text_name;
        @BindView(R.id.content)
        LinearLayout content;

        public ArrondiDetailViewHolder0(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holder for style 3 rows with three image views.
     */
    class ArrondiDetailViewHolder3 extends RecyclerView.ViewHolder {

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

        public ArrondiDetailViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 设置数据源
     *
     * @param data 数据源
     */
    public void setData(List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> data) {
        // Replaces the list reference and redraws every row; later addData calls append to this
        // new list.
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> data) {
        // Appends in place, so the list must be non-null and modifiable; notifyDataSetChanged
        // rebinds all rows, not just the new ones.
        this.data.addAll(data);
        notifyDataSetChanged();
    }
}
