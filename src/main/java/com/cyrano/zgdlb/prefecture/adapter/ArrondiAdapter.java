/*
 * Shows zone summaries in a RecyclerView, one row per bean with cover, title, brief and article
 * count, and opens the company detail screen with that bean on tap. The list comes from the
 * constructor or setData and is read by getItemCount and onBindViewHolder; addData appends into
 * that same list. The context is captured when a holder is created and reused by binding and click
 * handling.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;
import com.cyrano.zgdlb.prefecture.activities.CompanyDetailActivity;
import com.cyrano.zgdlb.utils.StringUtils;

import java.util.List;

/**
 * 片区列表adapter
 */
public class ArrondiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Held by reference, not copied; it may be null, which shows as an empty list.
         */
        List<ArrondiResponse.ResultBean.ZoneListBean> data;
        Context mContext;

        public ArrondiAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> data) {
            this.data = data;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Kept for onBindViewHolder and the click listener; RecyclerView creates a holder
            // before binding it, so this is set by the time it is read.
            mContext = parent.getContext();
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_arrondi_list, parent, false);
            return new ArrondiViewHolder(view);

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ArrondiViewHolder arrondiViewHolder = (ArrondiViewHolder) holder;
            arrondiViewHolder.txtTitle.setText(StringUtils.formatHtml(data.get(position).getZone_name()));
            arrondiViewHolder.txtIntroduction.setText(data.get(position).getBrief());
            // The string resource is formatted with the article count as its argument.
            arrondiViewHolder.txtDetail.setText(mContext.getResources().getString(R.string.txt_arrondi_detail, data.get(position).getArticle_count()));
            Glide.with(mContext)
                    .load(data
                            .get(position)
                            .getZone_cover())
                    .error(R.drawable.article_image_cover_default_single)
                    .into(arrondiViewHolder.imgCover);

            arrondiViewHolder.item_arrondi_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time picks the bean sent under the key extra.
                    mContext.startActivity(new Intent(mContext, CompanyDetailActivity.class).putExtra("extra",data.get(position)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        class ArrondiViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_cover)
            ImageView imgCover;
            @BindView(R.id.txt_title)
            TextView txtTitle;
            @BindView(R.id.txt_introduction)
            TextView txtIntroduction;
            @BindView(R.id.txt_detail)
            TextView txtDetail;
            @BindView(R.id.item_arrondi_list)
            RelativeLayout item_arrondi_list;

            public ArrondiViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * 设置数据源
         *
         * @param data 数据源
         */
        public void setData(List<ArrondiResponse.ResultBean.ZoneListBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Appends to the current list in place, so it needs a non-null, modifiable list from the
         * constructor or setData; then every row is redrawn.
         */
        public void addData(List<ArrondiResponse.ResultBean.ZoneListBean> data) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }

    }
