/*
 * Builds a vertical list of magazine classes. Each row shows the class name, a "more" link and a
 * horizontal MultiSnapRecyclerView filled by a new MagazineListItemAdapter. Tapping "more" opens
 * MagazineMoreActivity with the row position and class name. Tapping a magazine opens
 * MagazineDirectoryActivity for it. The context is taken in onCreateViewHolder and used by the
 * click handlers set up in onBindViewHolder.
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
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.activity.MagazineMoreActivity;

import java.util.List;

public class MagazineListAdapter extends RecyclerView.Adapter<MagazineListAdapter.MagazineListViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, so it is available by the time any row is bound
     * or tapped.
     */
    private Context mContext;
    /**
     * The list is kept by reference, and getItemCount treats null as empty.
     */
    private final List<ReadResponse.Result.MagazineClassItemResult> mMagazineClassItemResult;


    public MagazineListAdapter(List<ReadResponse.Result.MagazineClassItemResult> magazineList) {
        this.mMagazineClassItemResult = magazineList;
    }

    @Override
    public MagazineListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_list_item, parent, false);
        return new MagazineListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MagazineListViewHolder holder, final int position) {

        final ReadResponse.Result.MagazineClassItemResult item = mMagazineClassItemResult.get(position);

        final String key= item.getClassName();
        holder.mClassName.setText(key);
        // Each bind makes a new layout manager and inner adapter, replacing whatever a recycled
        // holder had.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        final List<MagazineListItem> magazineListItems=item.getMagazineList();

        final MagazineListItemAdapter adapter = new MagazineListItemAdapter(magazineListItems);

        holder.mItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The row position becomes the tab to select. The third class row sends SELECT_TAB
                // 2 along with its class name as TITLE.
                Intent intent=new Intent(mContext, MagazineMoreActivity.class).putExtra("SELECT_TAB",position).putExtra("TITLE",key);
                mContext.startActivity(intent);

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // This position is the listener's own parameter, which shadows the row position.
                // It indexes the magazine within this class's list.
                MagazineListItem item=magazineListItems.get(position);
                Intent intent=new Intent(mContext, MagazineDirectoryActivity.class).putExtra("MagazineListItem",item);

                mContext.startActivity(intent);
            }
        });

        holder.mRecyclerView.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mMagazineClassItemResult == null ? 0 : mMagazineClassItemResult.size();
    }

    class MagazineListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView mClassName;
        @BindView(R.id.more)
        TextView mItemMore;
        @BindView(R.id.recycler)
        MultiSnapRecyclerView mRecyclerView;

        public MagazineListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

    }


}
