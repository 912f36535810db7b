/*
 * Looks up the required RecyclerView with id home_rv in the given root view and assigns it to the
 * fragment's home_rv field, then clears that field when unbind is called.
 */
package com.cyrano.zgdlb.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

/**
 * HomeFragment的视图绑定。
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.home_rv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'home_rv'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind call throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.home_rv = null;
    }
}
