/*
 * Shows a list of strings as tappable rows and reports a tapped row's position back to the screen
 * that hosts the list. Each new holder binds its text view, and each bind sets the text and a
 * click listener. The click casts the context saved at creation to ColumnsMoreActivity and calls
 * backListener, so this adapter only works inside that activity.
 */
package com.cyrano.zgdlb.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.home.activitis.ColumnsMoreActivity;

import java.util.List;

public class ColumnsMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * setData only swaps the reference; the caller must notify the adapter afterwards or the rows
     * keep showing the old list.
     */
    List<String> data;
    public ColumnsMoreAdapter(List<String> data) {
        this.data = data;

    }
    public void setData(List<String> data) {
        this.data = data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context saved here is reused later by the click listener, which casts it to
        // ColumnsMoreActivity.
        mContext = parent.getContext();// 获取上下文，并赋值为Context
        // 初始化View
        View view = LayoutInflater.from(mContext).inflate(R.layout.columns_more_item, parent, false);
        return new HistoryNewsItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final HistoryNewsItemViewHolder itemHolder = (HistoryNewsItemViewHolder) holder;
        itemHolder.columns_more_tv.setText(data.get(position));
        // The listener captures the position given at bind time, and each bind replaces it, so a
        // recycled row reports the index it currently shows.
        itemHolder.columns_more_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ColumnsMoreActivity) mContext).backListener(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a NullPointerException.
        return data == null ? 0 : data.size();
    }
    class HistoryNewsItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.columns_more_tv)
        TextView columns_more_tv;

        public HistoryNewsItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
