/*
 * Sets a new password for the phone number and SMS code passed in through the launching intent.
 * Each of the two password fields has its own text watcher and show/hide toggle, and the next
 * button becomes clickable only when both fields hold non-blank text. Pressing next compares the
 * two trimmed values and, if they are equal, hands phone, code and password to the presenter. A
 * successful update returns RESULT_OK and closes the screen; a failed one re-enables the button.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.person.contract.PersonResetPasswordContract;
import com.cyrano.zgdlb.person.presenter.PersonResetPasswordPresenter;

/**
 * @description 重置密码页面
 */
public class PersonResetPasswordActivity extends BaseActivity implements
        PersonResetPasswordContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.edit_again_password)
    EditText mEditAgainPassword;
    @BindView(R.id.header_divider)
    View mHeaderDivider;
    @BindView(R.id.password_status)
    ImageView mPasswordStatus;
    @BindView(R.id.again_password_status)
    ImageView mAgainPasswordStatus;
    @BindView(R.id.next)
    TextView mNext;
    /**
     * Read once in initData from EXTRA_PHONE and passed unchanged to the presenter; it is null
     * when the caller did not supply that extra.
     */
    private String mPhoneNum;
    /**
     * Read from EXTRA_CODE the same way and passed with the phone on reset.
     */
    private String mCode;

    private PersonResetPasswordPresenter mResetPasswordPresenter;

    /* 用于控制完成按钮是否可点击 */
    private boolean mPasswordOk = false;
    /**
     * Both flags start false, so next is unclickable until each field holds non-blank text.
     */
    private boolean mAgainPasswordOk = false;

    /* 控制密码显示/隐藏状态 */
    private boolean mPasswordShow = false;
    /**
     * Each field has its own flag and icon, so the two fields toggle independently.
     */
    private boolean mAgainPasswordShow = false;


    /**
     * Keys the caller puts on the intent; getStringExtra returns null for a missing key.
     */
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_CODE = "extra_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetr_password);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
        checkBtnClickable();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_reset_password);
        mHeaderDivider.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        mPhoneNum = getIntent().getStringExtra(EXTRA_PHONE);
        mCode = getIntent().getStringExtra(EXTRA_CODE);
        mResetPasswordPresenter = new PersonResetPasswordPresenter(this);
    }

    private void initEvent() {
        mEditPassword.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mPasswordOk = !TextUtils.isEmpty(editable.toString().trim());
                checkBtnClickable();
            }
        });
        mEditAgainPassword.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only non-blank text is required here; whether the two entries match is checked
                // on click.
                mAgainPasswordOk = !TextUtils.isEmpty(editable.toString().trim());
                checkBtnClickable();
            }
        });
    }

    private void checkBtnClickable() {
        // Needs both flags. For example, "abc" in the first field and "   " in the second gives
        // false, because the second trims to empty, so next stays grey.
        if (mAgainPasswordOk && mPasswordOk) {
            mNext.setClickable(true);
            mNext.setBackgroundResource(R.drawable.shape_btn_blue_circle);
        } else {
            mNext.setClickable(false);
            mNext.setBackgroundResource(R.drawable.shape_btn_gray_circle);
        }
    }

    /**
     * All four ids share this handler and are told apart by view id.
     */
    @OnClick({R.id.back_image, R.id.next, R.id.password_status, R.id.again_password_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.next:
                doResetPassword();
                break;
            case R.id.password_status:
                // 显示/隐藏密码
                showOrHidePassword();
                break;
            case R.id.again_password_status:
                // 显示/隐藏密码
                showOrHideAgainPassword();
                break;
        }
    }

    /**
     * 设置新密码
     */
    private void doResetPassword() {
        // This uses enabled, while checkBtnClickable sets clickable; a disabled view ignores taps,
        // so a resubmit stays blocked even if an edit makes next clickable again.
        mNext.setEnabled(false);
        String password = mEditPassword.getText().toString().trim();
        String againPassword = mEditAgainPassword.getText().toString().trim();
        // Compared after trimming, so "abc " and "abc" count as equal and "abc" is what gets sent.
        if (password.equals(againPassword)) {
            mResetPasswordPresenter.doResetPassword(mPhoneNum, mCode, password);
        } else {
            Toast.makeText(this, "两次密码不一致！", Toast.LENGTH_SHORT).show();
            // Re-enabled so the user can correct the mismatch and try again.
            mNext.setEnabled(true);
        }
    }

    /**
     * 显示隐藏密码
     */
    private void showOrHidePassword() {
        mPasswordShow = !mPasswordShow;
        mPasswordStatus.setImageResource(mPasswordShow
                ? R.drawable.password_show_true : R.drawable.password_show_false);
        mEditPassword.setInputType(mPasswordShow
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        String password = mEditPassword.getText().toString();
        // Puts the cursor after the last character once the input type has changed.
        mEditPassword.setSelection(password.length());
    }

    /**
     * 显示隐藏密码
     */
    private void showOrHideAgainPassword() {
        mAgainPasswordShow = !mAgainPasswordShow;
        mAgainPasswordStatus.setImageResource(mAgainPasswordShow
                ? R.drawable.password_show_true : R.drawable.password_show_false);
        mEditAgainPassword.setInputType(mAgainPasswordShow
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        String password = mEditAgainPassword.getText().toString();
        // Same cursor reset for the confirmation field.
        mEditAgainPassword.setSelection(password.length());
    }

    @Override
    public void updateSuccess() {
        Toast.makeText(this, "找回密码成功！", Toast.LENGTH_SHORT).show();
        // RESULT_OK tells an activity that started this one for a result that the reset succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Re-enabled after a failed update so the user can retry without leaving the screen.
        mNext.setEnabled(true);
    }
}
