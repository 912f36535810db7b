/*
 * A bottom-anchored dialog where the user types a new nickname and submits it. A send_update click
 * checks the text length. If it passes, the text goes to the registered
 * OnUpdateNicknameClickListener; otherwise a toast is shown and the dialog stays open.
 * PersonNicknameDialog_ViewBinding fills mNickNameEdit before any click can arrive.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

public class PersonNicknameDialog extends BaseDialogFragment {

    @BindView(R.id.nick_name_edit)
    EditText mNickNameEdit;

    private OnUpdateNicknameClickListener mClickListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.send_update)
    public void onViewClicked() {
        String nickname = mNickNameEdit.getText().toString();
        // Accepts 2 to 8 UTF-16 chars inclusive. For example, "ab" passes, while "a", an empty
        // field or a 9-character name fails.
        if (nickname.length() < 2 || nickname.length() > 8) {
            Toast.makeText(mContext, "请换一个昵称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mClickListener != null) {
            // The dialog is not dismissed here, so closing it after a valid nickname is up to the
            // listener.
            mClickListener.updateNickClick(nickname);
        }
    }

    public void setClickListener(OnUpdateNicknameClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_person_nickname;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    public interface OnUpdateNicknameClickListener {
        void updateNickClick(String nickName);
    }
}
