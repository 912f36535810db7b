/*
 * Binds five views of the magazine shelf layout into fields of a PersonMagazineShelfFragment and
 * clears them again. The constructor looks each view up under the given root by resource id and
 * expected type, and fails with the quoted field name if a view is missing or of another type.
 * unbind nulls the same five fields and works only once.
 */
package com.cyrano.zgdlb.person.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

/**
 * Fragment页面的Binding
 */
public class PersonMagazineShelfFragment_ViewBinding implements Unbinder
{
    /**
     * Holds the bound fragment until unbind; null afterwards marks the bindings as cleared.
     */
    private PersonMagazineShelfFragment target;

    public PersonMagazineShelfFragment_ViewBinding(PersonMagazineShelfFragment target, View source) {
        this.target = target;


        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
        target.mAllChoose = Utils.findRequiredViewAsType(source, R.id.all_choose, "field 'mAllChoose'", TextView.class);
        target.mChooseDelete = Utils.findRequiredViewAsType(source, R.id.choose_delete, "field 'mChooseDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonMagazineShelfFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind must be called exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mEditLayout = null;
        target.mAllChoose = null;
        target.mChooseDelete = null;
    }
}
