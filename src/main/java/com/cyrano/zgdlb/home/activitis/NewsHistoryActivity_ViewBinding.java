/*
 * Attaches NewsHistoryActivity's four view fields to views found in a layout and clears them in
 * unbind. The one-argument constructor looks in the activity's window decor view. unbind clears
 * its own target first, so a repeated call throws IllegalStateException.
 */
package com.cyrano.zgdlb.home.activitis;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class NewsHistoryActivity_ViewBinding implements Unbinder {
    private NewsHistoryActivity target;

    public NewsHistoryActivity_ViewBinding(NewsHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsHistoryActivity_ViewBinding(NewsHistoryActivity target, View source) {
        this.target = target;

        target.history_news_rv = Utils.findRequiredViewAsType(source, R.id.history_news_rv, "field 'history_news_rv'", PullToRefreshRecyclerView.class);
        // title_read, download and back use the same ids as ColumnsReadActivity's binding, so both
        // layouts must define these ids with these view types.
        target.title_read = Utils.findRequiredViewAsType(source, R.id.title_read, "field 'title_read'", TextView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", CheckBox.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.history_news_rv = null;
        target.title_read = null;
        target.download = null;
        target.back = null;
    }
}
