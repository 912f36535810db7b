/*
 * A bottom-anchored dialog that offers camera, gallery or cancel for picking an avatar. The caller
 * registers an OnChooseAvatarClickListener. PersonAvatarChooseDialog_ViewBinding routes the three
 * item clicks into onViewClicked, which turns them into a numeric choice or a dismiss. onStart
 * stretches the window to full width each time the dialog starts.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

/**
 * 头像选择，相机or相册
 */

public class PersonAvatarChooseDialog extends BaseDialogFragment {

    /**
     * Callback for the choice. It may stay null, and onViewClicked checks for that before using
     * it.
     */
    private OnChooseAvatarClickListener mOnChooseAvatarClickListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.item_camera, R.id.item_cancel, R.id.item_gallery})
    public void onViewClicked(View view) {
        // Without a listener, every click returns here before the switch, cancel included.
        if (mOnChooseAvatarClickListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_camera:
                // Camera sends 0 and gallery sends 1, matching the listener's documented codes.
                // Neither branch closes the dialog, so the listener must dismiss it if needed.
                mOnChooseAvatarClickListener.chooseAvatarClick(0);
                break;
            case R.id.item_gallery:
                mOnChooseAvatarClickListener.chooseAvatarClick(1);
                break;
            case R.id.item_cancel:
                dismiss();
                break;
            default:
        }
    }

    public void setOnChooseAvatarClickListener(OnChooseAvatarClickListener onChooseAvatarClickListener) {
        mOnChooseAvatarClickListener = onChooseAvatarClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_person_avatar_choose;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected boolean setBottom() {
        return true;
    }


    public interface OnChooseAvatarClickListener {
        /**
         * 选择头像的回调
         * @param type 0 相机；1相册
         */
        void chooseAvatarClick(int type);
    }
}
