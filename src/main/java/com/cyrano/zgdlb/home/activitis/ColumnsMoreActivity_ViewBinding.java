/*
 * Connects ColumnsMoreActivity's two annotated view fields to views in a layout and clears them
 * again. The one-argument constructor searches the activity's window decor view. Because unbind
 * nulls target first, a second call throws.
 */
package com.cyrano.zgdlb.home.activitis;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class ColumnsMoreActivity_ViewBinding implements Unbinder {
    private ColumnsMoreActivity target;

    public ColumnsMoreActivity_ViewBinding(ColumnsMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ColumnsMoreActivity_ViewBinding(ColumnsMoreActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the view
        // has another type.
        target.columns_more_rv = Utils.findRequiredViewAsType(source, R.id.columns_more_rv, "field 'columns_more_rv'", PullToRefreshRecyclerView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        ColumnsMoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.columns_more_rv = null;
        target.close = null;
    }
}
