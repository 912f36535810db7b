/*
 * Binds the activity's title, WebView and refresh layout fields to views in the layout and sends
 * clicks on the back image to onViewClicked. unbind clears the fields and the listener, and throws
 * if it is called twice.
 */
package com.cyrano.zgdlb.receiver;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.cyrano.zgdlb.R;

public class ArticleReadActivity_ViewBinding implements Unbinder {
    private ArticleReadActivity target;

    private View view7f08007b;

    public ArticleReadActivity_ViewBinding(ArticleReadActivity target) {
        // Searches the whole window's decor view, so any view in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ArticleReadActivity_ViewBinding(final ArticleReadActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mCanContentView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mCanContentView'", WebView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // Only the listener is needed; the back image is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view7f08007b = view;
        // Debounced, so a rapid second tap does not run onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ArticleReadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mCanContentView = null;
        target.mRefreshLayout = null;

        // The view reference is kept only so its listener can be removed here.
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
