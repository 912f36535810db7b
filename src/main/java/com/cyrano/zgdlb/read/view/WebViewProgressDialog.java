/*
 * Gives BaseDialogFragment a fixed progress layout, returns false from setBottom, and leaves
 * initView empty.
 */
package com.cyrano.zgdlb.read.view;

import android.view.View;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

/**
 * 文章加载中的进度框
 */
public class WebViewProgressDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_webview_progress;
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    /**
     * The layout has nothing to bind or fill in.
     */
    @Override
    protected void initView(View view) {
    }
}
