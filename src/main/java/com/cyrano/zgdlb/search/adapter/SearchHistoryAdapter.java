/*
 * Lists past search keywords, one per row, and forwards taps on each row's delete button to a
 * listener registered through setOnDeleteClickListener.
 */
package com.cyrano.zgdlb.search.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.person.other.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {
    public onSearchDeleteClickListener mDeleteClickListener;

    public SearchHistoryAdapter(List<SearchHistory> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final SearchHistory item) {
        baseViewHolder.setText(R.id.search_keyword, item.getKeyword());
        // The handler is rebound on each bind so that it captures this row's current item.
        baseViewHolder.getView(R.id.search_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, delete taps are ignored.
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onSearchDeleteClick(item);
                }
            }
        });
    }

    public void setOnDeleteClickListener(onSearchDeleteClickListener deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    /**
     * Receives the SearchHistory entry whose delete button was tapped. Removing it from the list
     * is left to the implementer.
     */
    public interface onSearchDeleteClickListener {
        void onSearchDeleteClick(SearchHistory searchHistory);
    }
}
