/*
 * Drives the first step of password recovery: the user enters a phone number, requests an SMS
 * code, types it, then moves on to PersonResetPasswordActivity with both values. Text watchers
 * keep mPhoneOk and mCodeOk current, and checkBtnClickable makes the next button clickable only
 * when both hold. A send-code tap goes to the presenter, and confirming the dialog from
 * toGetMSMCode requests the SMS; sendMSMCodeSuccess then starts a 60-second countdown thread. The
 * send button is disabled while a check is pending, and the error, not-registered, dialog and
 * send-success callbacks re-enable it.
 */
package com.cyrano.zgdlb.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.person.contract.PersonForgetPasswordContract;
import com.cyrano.zgdlb.person.presenter.PersonForgetPasswordPresenter;

/**
 * 忘记密码
 */

public class PersonForgetPasswordActivity extends BaseActivity implements PersonForgetPasswordContract.View {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.header_divider)
    View mHeaderDivider;


    /**
     * Identifies the reset-password launch so onActivityResult reacts only to that result.
     */
    private final static int REQUEST_CODE_RESET_PASSWORD = 0x01;
    private boolean mPhoneOk = false;
    private boolean mCodeOk = false;
    private PersonForgetPasswordPresenter mPasswordPresenter;
    /**
     * Countdown thread from the latest showTimer call, interrupted in onDestroy.
     */
    private Thread mTimerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);

        initializeView();
        initData();
        initEvent();
        // Runs after ButterKnife.bind because attaching a click listener makes a view clickable;
        // this puts the next button back into its unclickable state until both inputs are valid.
        checkBtnClickable();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_forget_password);
        mHeaderDivider.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        mPasswordPresenter = new PersonForgetPasswordPresenter(this);
    }

    private void initEvent() {
        mEditPhone.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                String phone = s.toString().trim();

                // Validity uses the trimmed text, so surrounding spaces do not fail the check. The
                // send-code color only reflects this flag; taps still go through
                // checkPhoneAndSend.
                mPhoneOk = RegexUtils.isMobileSimple(phone);

                mSendCode.setTextColor(mPhoneOk ? Color.parseColor("#ee7471") : Color.parseColor("#cccccc"));

                checkBtnClickable();
            }
        });

        mEditCode.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Any non-blank code counts; its correctness is not checked here.
                mCodeOk = !TextUtils.isEmpty(s.toString().trim());

                checkBtnClickable();
            }
        });
    }

    /**
     * 输入正确时，按钮才可点击
     */
    private void checkBtnClickable() {
        // Both flags must hold; clearing either input sets the button back to unclickable with the
        // gray background.
        if (mPhoneOk && mCodeOk) {
            mNext.setClickable(true);
            mNext.setBackgroundResource(R.drawable.shape_btn_blue_circle);
        } else {
            mNext.setClickable(false);
            mNext.setBackgroundResource(R.drawable.shape_btn_gray_circle);
        }
    }

    @OnClick({R.id.back_image, R.id.send_code, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.send_code:
                checkPhoneAndSend();
                break;
            // Only reachable with a valid phone and a non-empty code, because the button is
            // unclickable otherwise; both trimmed values are passed as extras.
            case R.id.next:
                String phone = mEditPhone.getText().toString().trim();
                String code = mEditCode.getText().toString().trim();
                startActivityForResult(new Intent(this, PersonResetPasswordActivity.class)
                        .putExtra("extra_phone", phone)
                        .putExtra("extra_code", code), REQUEST_CODE_RESET_PASSWORD);
                break;
        }
    }

    private void checkPhoneAndSend() {
        // Disabled first so that repeated taps cannot start a second check while the presenter is
        // working.
        mSendCode.setEnabled(false);

        String phoneNum = mEditPhone.getText().toString().trim();

        // Checked again here because the send button's clickability is not tied to mPhoneOk.
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            mSendCode.setEnabled(true);
        } else {
            mPasswordPresenter.checkPhoneNumRegister(phoneNum);
        }
    }

    @Override
    public void toGetMSMCode(final String phoneNum) {
        // The SMS is requested only when the user confirms the dialog. The send button is
        // re-enabled at once, so it can be tapped again if the dialog is dismissed.
        FindMessageDialog dialog = FindMessageDialog.getInstance("确认手机号码",
                "我们将发送验证码短信到这个号码" + phoneNum, "好");
        dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
            @Override
            public void ensureButtonClick() {
                mPasswordPresenter.getMSMCode(phoneNum);
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
        mSendCode.setEnabled(true);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Restores the send button in case the failed request was the one that disabled it.
        if (!mSendCode.isEnabled()) {
            mSendCode.setEnabled(true);
        }
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void phoneNotRegister() {
        mSendCode.setEnabled(true);
        Toast.makeText(this, "手机号未注册", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendMSMCodeSuccess() {
        // The button stays enabled, but the countdown makes it unclickable until the timer ends.
        showTimer();
        mSendCode.setEnabled(true);
    }

    private void showTimer() {
        mSendCode.setTextColor(Color.parseColor("#ee7471"));
        mTimerThread = new Thread(new Runnable() {
            // Counts down from 60, showing 60s, 59s and so on to 1s over about a minute, then the
            // resend label.
            int secondsLeft = 60;

            @Override
            public void run() {
                while (secondsLeft > 0) {
                    // View updates are posted to the UI thread because this loop runs on the
                    // background thread.
                    mSendCode.post(new Runnable() {
                        @Override
                        public void run() {
                            mSendCode.setClickable(false);
                            mSendCode.setText(secondsLeft + "s");
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt, as sent from onDestroy, ends the thread without posting
                        // the final reset.
                        return;
                    }
                    secondsLeft--;
                }
                mSendCode.post(new Runnable() {
                    @Override
                    public void run() {
                        mSendCode.setClickable(true);
                        mSendCode.setText("重新发送");
                    }
                });
            }
        });
        mTimerThread.start();

    }

    @Override
    public void smsCodeIsRight(String phoneNum, String smsCode) {

    }

    @Override
    protected void onDestroy() {
        if (mTimerThread != null) {
            // Stops the countdown so it does not keep posting to the views of a destroyed
            // activity.
            mTimerThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success on the reset screen closes this one too; a cancelled reset leaves the user here
        // with the inputs intact.
        if (requestCode == REQUEST_CODE_RESET_PASSWORD && resultCode == RESULT_OK) {
            finish();
        }
    }
}
