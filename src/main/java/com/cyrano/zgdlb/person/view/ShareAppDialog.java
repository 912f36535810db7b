/*
 * A bottom-anchored share sheet with three share targets and a cancel row. initView makes the
 * dialog itself the click handler for all four bound views. onClick maps the clicked view to one
 * of the SHARE_ string constants, passes it to the ShareItemClickListener if one is set, and then
 * dismisses. show first removes any fragment already registered under the same tag, so repeated
 * calls do not stack copies.
 */
package com.cyrano.zgdlb.person.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

public class ShareAppDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * These strings are the values handed to ShareItemClickListener.itemClick. Callers compare the
     * received value against them to decide where to share.
     */
    public static final String SHARE_WEIXIN = "shareToWeiXin";
    public static final String SHARE_WEIXIN_CIRCLE = "shareToWeiXinCircle";
    public static final String SHARE_WEIBO = "shareToWeiBo";

    @BindView(R.id.lay_weixin)
    LinearLayout shareWeiXin;
    @BindView(R.id.lay_weixin_circle)
    LinearLayout shareWeiXinCircle;
    @BindView(R.id.lay_weibo)
    LinearLayout shareWeiBo;
    @BindView(R.id.tv_cancel)
    TextView cancel;

    public void setShareItemClickListener(ShareItemClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
    }

    /**
     * Optional. When it is null, share taps still dismiss the sheet but report nothing.
     */
    private ShareItemClickListener shareItemClickListener;

    /**
     * Factory that attaches an empty argument Bundle to a new instance.
     */
    public static ShareAppDialog newInstance() {
        ShareAppDialog fragment = new ShareAppDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        shareWeiXinCircle.setOnClickListener(this);
        shareWeiXin.setOnClickListener(this);
        shareWeiBo.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null when the fragment is not shown as a dialog, and the layout
        // change is skipped in that case.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each share row reports its own constant. tv_cancel has an empty case and simply
            // falls through to the dismiss below.
            case R.id.lay_weixin_circle:
                if (shareItemClickListener != null) {
                    shareItemClickListener.itemClick(SHARE_WEIXIN_CIRCLE);
                }
                break;
            case R.id.lay_weixin:
                if (shareItemClickListener != null) {
                    shareItemClickListener.itemClick(SHARE_WEIXIN);
                }
                break;
            case R.id.lay_weibo:
                if (shareItemClickListener != null) {
                    shareItemClickListener.itemClick(SHARE_WEIBO);
                }
                break;
            case R.id.tv_cancel:
                break;
        }
        // Runs after every branch, including tv_cancel and any unmatched id, so each tap closes
        // the sheet after the callback.
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removing the old fragment is committed in its own transaction before super.show, which
        // then adds the new one under the same tag.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.commit();
        super.show(manager, tag);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_share_app;
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    public interface ShareItemClickListener {
        void itemClick(String shareType);
    }
}
