/*
 * Fills MoreMagazineActivity's four view fields from a layout and empties them again on unbind.
 * The one-argument constructor searches from the activity's window decor view. After unbind the
 * binding holds no target, so a second call throws.
 */
package com.cyrano.zgdlb.home.activitis;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MoreMagazineActivity_ViewBinding implements Unbinder {
    private MoreMagazineActivity target;

    public MoreMagazineActivity_ViewBinding(MoreMagazineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreMagazineActivity_ViewBinding(MoreMagazineActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The field is named back but is bound to R.id.back_image, and renaming either side must
        // keep this pairing.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoreMagazineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mRefreshLayout = null;
        target.title = null;
        target.back = null;
    }
}
