/*
 * A bottom-anchored dialog for entering a mobile number. Pressing send_update reads mPhoneEdit and
 * checks the text with RegexUtils.isMobileSimple from the utilcode library. On failure it shows a
 * toast and stays open; on success it passes the number to the registered
 * OnUpdatePhoneClickListener. onStart sets the window to full width and content height.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

public class PersonPhoneNumberDialog extends BaseDialogFragment {

    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;

    private OnUpdatePhoneClickListener mClickListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.send_update)
    public void onViewClicked() {
        String phoneNumber = mPhoneEdit.getText().toString();
        // The raw text is checked without trimming, so any surrounding spaces are part of what the
        // pattern sees.
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            Toast.makeText(mContext, "请添加正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (mClickListener != null) {
            // The validated number goes out unchanged, and the dialog stays open, so the listener
            // decides whether to dismiss it.
            mClickListener.updatePhoneClick(phoneNumber);
        }
    }

    public void setClickListener(OnUpdatePhoneClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_person_phone;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    public interface OnUpdatePhoneClickListener {
        void updatePhoneClick(String phone);
    }
}
