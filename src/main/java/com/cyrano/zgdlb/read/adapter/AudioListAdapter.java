/*
 * Shows one row per audio class, with the class name, a "more" link and a nested horizontal list
 * of that class's audio items. Each bind builds a fresh AudioListItemAdapter over the class's item
 * list. Tapping an item starts AudioPlayActivity with the tapped AudioListItem as an extra.
 * Tapping "more" starts AudioMoreActivity with the row position and the class name. Both
 * activities are started with the context captured when the view holders are created.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.read.activity.AudioMoreActivity;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;

import java.util.List;

/**
 *  听力列表
 */

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.ListenListViewHolder>{
    private final List<ReadResponse.Result.AudioClassItemResult> mAudioClassItemResult;
    /**
     * Set in onCreateViewHolder, so it is non-null once a holder exists, which is always before
     * any row can be clicked.
     */
    private Context mContext;

    public AudioListAdapter(List<ReadResponse.Result.AudioClassItemResult> result) {
        this.mAudioClassItemResult = result;
    }

    @Override
    public ListenListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_read_list_item, parent, false);
        return new ListenListViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(ListenListViewHolder holder, final int p) {
        ReadResponse.Result.AudioClassItemResult audioClassItemResult = mAudioClassItemResult.get(p);

        final String key = audioClassItemResult.getClassName();
        final List<AudioListItem> audioListItems = audioClassItemResult.getAudioItemList();

        holder.mClassName.setText(key);


        // A new layout manager and a new adapter are set on every bind, so a recycled row never
        // keeps the previous class's items.
        holder.mRecyclerView.setLayoutManager(
                new LinearLayoutManager(holder.itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));

        AudioListItemAdapter dataAdapter = new AudioListItemAdapter(audioListItems);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is an index into this class's item list, so it reads from the same list
                // that was given to dataAdapter.
                AudioListItem data = audioListItems.get(position);
                Intent intent = new Intent(mContext, AudioPlayActivity.class).putExtra("AudioListItem", data);

                mContext.startActivity(intent);
            }
        });

        holder.mItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SELECT_TAB carries the outer row index p. For example, tapping "more" on the
                // third class row sends 2, with that class name as TITLE.
                Intent intent = new Intent(mContext, AudioMoreActivity.class).putExtra("SELECT_TAB", p)
                        .putExtra("TITLE",key);
                mContext.startActivity(intent);
            }
        });
        holder.mRecyclerView.setAdapter(dataAdapter);
    }

    @Override
    public int getItemCount() {
        // A null class list gives zero rows instead of failing.
        return mAudioClassItemResult != null ? mAudioClassItemResult.size() : 0;
    }

    class ListenListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView mClassName;
        @BindView(R.id.more)
        TextView mItemMore;
        @BindView(R.id.recycler)
        MultiSnapRecyclerView mRecyclerView;

        public ListenListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
