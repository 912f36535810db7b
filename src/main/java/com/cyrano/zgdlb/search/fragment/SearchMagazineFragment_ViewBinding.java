/*
 * Connects SearchMagazineFragment to its layout. The constructor finds the list, refresh layout
 * and empty-background views by id, checks their types and stores them in the fragment's fields;
 * unbind sets those fields back to null.
 */
package com.cyrano.zgdlb.search.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class SearchMagazineFragment_ViewBinding implements Unbinder {
    private SearchMagazineFragment target;

    public SearchMagazineFragment_ViewBinding(SearchMagazineFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.bgEmpty = Utils.findRequiredViewAsType(source, R.id.bg_empty, "field 'bgEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchMagazineFragment target = this.target;
        // A second unbind fails here because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why its loading callbacks check
        // mRefreshLayout first.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.bgEmpty = null;
    }
}
