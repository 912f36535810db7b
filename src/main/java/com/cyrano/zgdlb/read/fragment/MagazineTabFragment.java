/*
 * Shows the detail entries of one MagazineHistoryListItem, taken from the arguments, in a
 * three-column grid. Tapping an entry copies its fields into a MagazineListItem and starts
 * MagazineDirectoryActivity with it under the extra "MagazineListItem". All setup runs in
 * initData, and initView and initEvent are left empty. Each time the fragment becomes visible
 * again, a grid that has data is redrawn.
 */
package com.cyrano.zgdlb.read.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.read.info.MagazineDetailItem;
import com.cyrano.zgdlb.bean.read.info.MagazineHistoryListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.adapter.MagazineHistoryItemAdapter;

import java.util.List;

public class MagazineTabFragment extends BaseFragment {
    /**
     * Arguments key written by newInstance and read in initData.
     */
    public static final String TAB_ARGS = "MagazineHistoryListItem";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private MagazineHistoryItemAdapter mAdapter;

    public static MagazineTabFragment newInstance(MagazineHistoryListItem item) {
        Bundle args = new Bundle();
        args.putSerializable(TAB_ARGS, item);
        MagazineTabFragment fragment = new MagazineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_magazine_history_item;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        MagazineHistoryListItem item = (MagazineHistoryListItem) getArguments().getSerializable(TAB_ARGS);
        // With no item, no adapter is set and mAdapter stays null, which onSupportVisible checks
        // for.
        if (null != item) {
            List<MagazineDetailItem> itemDetail = item.getItemDetail();
            mAdapter = new MagazineHistoryItemAdapter(itemDetail);
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes itemDetail, the same list the adapter was built from.
                    MagazineDetailItem item = itemDetail.get(position);
                    // Fields are copied across: item name to magazine name, volume to latest
                    // volume, cover image to latest image, and item id to latest id.
                    MagazineListItem listItem = new MagazineListItem();
                    listItem.setMagazineName(item.getItemName());
                    listItem.setMagazineId(item.getMagazineId());
                    listItem.setLastestVolume(item.getVolume());
                    listItem.setLastestImage(item.getCoverImage());
                    listItem.setDescription(item.getDescription());
                    listItem.setLastestId(item.getItemId());
                    // The putExtra overload used requires MagazineListItem to be Serializable or
                    // Parcelable.
                    getActivity().startActivity(new Intent(getActivity(), MagazineDirectoryActivity.class).putExtra("MagazineListItem", listItem));
                }
            });
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skipped when no item was given or its detail list is empty.
        if (null != mAdapter && mAdapter.getData().size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
