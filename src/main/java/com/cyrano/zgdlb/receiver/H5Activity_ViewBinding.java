/*
 * Binds the title and WebView fields and sends back-image clicks to onViewClicked. unbind clears
 * them and the listener, and throws if it is called twice.
 */
package com.cyrano.zgdlb.receiver;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.cyrano.zgdlb.R;

public class H5Activity_ViewBinding implements Unbinder {
    private H5Activity target;

    private View view7f08007b;

    public H5Activity_ViewBinding(H5Activity target) {
        // Looks up views within the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public H5Activity_ViewBinding(final H5Activity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        // The lookup throws if the layout lacks this id; only the click listener is kept.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view7f08007b = view;
        // Debounced, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        H5Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mWebView = null;

        // The kept reference lets unbind remove the listener.
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
