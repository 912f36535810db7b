/*
 * Registers an account from a phone number, an SMS code and a password, acting as the view side of
 * a presenter contract. Text watchers keep three flags, one per field, and re-derive whether the
 * finish button is clickable after each edit. Tapping send validates the phone locally, then asks
 * the presenter whether it is already registered; the contract callbacks below report the outcome.
 * After a code is sent, a background thread counts down on the send label once a second. Finish
 * passes all three values to the presenter; later callbacks either allow a retry, close the
 * screen, or open MainActivity.
 */
package com.cyrano.zgdlb.person.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.blankj.utilcode.util.RegexUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.person.contract.PersonRegisterContract;
import com.cyrano.zgdlb.person.presenter.PersonRegisterPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

/**
 * @description 注册页面
 */
public class PersonRegisterActivity extends BaseActivity implements PersonRegisterContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.password_status)
    ImageView mPasswordStatus;
    @BindView(R.id.finish)
    TextView mFinish;
    @BindView(R.id.header_divider)
    View mHeaderDivider;


    private PersonRegisterPresenter mRegisterPresenter;

    /* 用于控制完成按钮是否可点击 */
    private boolean mPhoneOk = false;
    private boolean mPasswordOk = false;
    private boolean mCodeOk = false;
    /* 控制密码显示/隐藏状态 */
    private boolean mPasswordShow = false;
    /**
     * Null until a code has been sent; a later send replaces the reference, and onDestroy
     * interrupts whichever thread it holds.
     */
    private Thread mTimerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_register);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
        checkBtnClickable();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_register);
        mHeaderDivider.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        mRegisterPresenter = new PersonRegisterPresenter(this);
    }

    private void initEvent() {
        mEditPhone.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String mobileCode = editable.toString().trim();
                // The label colour follows the match result, but the label stays tappable either
                // way, so checkPhoneAndSend has to validate the number again.
                mPhoneOk = RegexUtils.isMobileSimple(mobileCode);
                mSendCode.setTextColor(mPhoneOk ? Color.parseColor("#ee7471") :
                        Color.parseColor("#cccccc"));
                checkBtnClickable();
            }
        });
        mEditPassword.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only non-blank text is required here; no length or format check is done on the
                // password or the code.
                mPasswordOk = !TextUtils.isEmpty(editable.toString().trim());
                checkBtnClickable();
            }
        });
        mEditCode.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mCodeOk = !TextUtils.isEmpty(editable.toString().trim());
                checkBtnClickable();
            }
        });
    }

    /**
     * Re-derived from the three flags on every call. For example, a valid phone, code "1234" and
     * an empty password give false, so finish stays grey and unclickable.
     */
    private void checkBtnClickable() {
        if (mPhoneOk && mPasswordOk && mCodeOk) {
            mFinish.setClickable(true);
            mFinish.setBackgroundResource(R.drawable.shape_btn_blue_circle);
        } else {
            mFinish.setClickable(false);
            mFinish.setBackgroundResource(R.drawable.shape_btn_gray_circle);
        }
    }


    /**
     * All four ids share this handler and are told apart by view id.
     */
    @OnClick({R.id.back_image, R.id.finish, R.id.send_code, R.id.password_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.send_code:
                // 获取验证码
                checkPhoneAndSend();
                break;
            case R.id.finish:
                // 完成注册
                doCodeRegister();
                break;
            case R.id.password_status:
                // 显示/隐藏密码
                showOrHidePassword();
                break;
        }
    }

    /**
     * 验证码注册账户
     */
    private void doCodeRegister() {
        // 隐藏键盘
        FhfxUtil.hideSoftInput(PersonRegisterActivity.this);
        String userName = mEditPhone.getText().toString().trim();
        String code = mEditCode.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();

        // The values are trimmed first, so a password typed with leading or trailing spaces is
        // sent without them.
        mRegisterPresenter.doCodeRegister(userName, code, password);
        // Blocks a second submit while the request runs; registerFailed restores it, and so does
        // any later text edit, because that reruns checkBtnClickable.
        mFinish.setClickable(false);
    }

    /**
     * 检查手机号并发送验证码
     */
    private void checkPhoneAndSend() {
        // 隐藏键盘
        FhfxUtil.hideSoftInput(PersonRegisterActivity.this);
        // 防止重复发短信
        mSendCode.setEnabled(false);
        String mobileCode = mEditPhone.getText().toString().trim();
        // On failure the label is re-enabled right away so the user can correct the number and tap
        // again.
        boolean isMobile = RegexUtils.isMobileSimple(mobileCode);
        if (!isMobile) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            mSendCode.setEnabled(true);
        } else {
            // The label stays disabled until alreadyRegister, toGetMSMCode or showErrorMessage
            // enables it again.
            mRegisterPresenter.checkPhoneNumRegister(mobileCode);
        }

    }

    /**
     * 显示隐藏密码
     */
    private void showOrHidePassword() {
        mPasswordShow = !mPasswordShow;
        mPasswordStatus.setImageResource(mPasswordShow
                ? R.drawable.password_show_true : R.drawable.password_show_false);
        // Both types combine TYPE_CLASS_TEXT with their variation: visible password when shown,
        // password when hidden.
        mEditPassword.setInputType(mPasswordShow
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        String password = mEditPassword.getText().toString();
        // Puts the cursor after the last character once the input type has changed, so typing
        // continues at the end.
        mEditPassword.setSelection(password.length());
    }

    @Override
    public void alreadyRegister() {
        // Confirming this dialog only finishes this screen, returning to the screen below it.
        FindMessageDialog findMessageDialog = FindMessageDialog.getInstance("该手机号已注册，您可以直接去登录", "去登录");
        findMessageDialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
            @Override
            public void ensureButtonClick() {
                finish();
            }
        });
        findMessageDialog.show(getSupportFragmentManager(), findMessageDialog.getClass().getName());
        mSendCode.setEnabled(true);
    }

    @Override
    public void sendMSMCodeSuccess() {
        // The countdown starts only after a successful send is reported; enabling the label does
        // not allow taps, because the countdown sets it unclickable.
        showTimer();
        mSendCode.setEnabled(true);
    }

    @Override
    public void toGetMSMCode(String phone) {
        // The code request is made only from this dialog's confirm button, never directly from the
        // phone check.
        FindMessageDialog findMessageDialog = FindMessageDialog
                .getInstance("确认手机号码", "我们将发送验证码短信到这个号码" + phone, "好");
        findMessageDialog.setOnEnsureButtonClickListener(new FindMessageDialog
                .OnEnsureButtonClickListener() {
            @Override
            public void ensureButtonClick() {
                mRegisterPresenter.getMSMCode(phone);
            }
        });
        findMessageDialog.show(getSupportFragmentManager(), findMessageDialog.getClass()
                .getName());
        mSendCode.setEnabled(true);
    }

    @Override
    public void showErrorMessage(String msg) {
        // Any reported error re-enables the send label, whether it came from the phone check or
        // from the code request, so sending can be retried.
        if (!mSendCode.isEnabled()) {
            mSendCode.setEnabled(true);
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Registration failed, so finish becomes clickable again for another attempt.
        mFinish.setClickable(true);
    }

    @Override
    public void loginFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Unlike registerFailed, this closes the screen instead of allowing a retry.
        finish();
    }

    @Override
    public void loginSuccess() {
        // Only starts MainActivity; this activity is not finished here.
        startActivity(new Intent(PersonRegisterActivity.this, MainActivity.class));
    }

    private void showTimer() {
        mSendCode.setTextColor(Color.parseColor("#ee7471"));
        mTimerThread = new Thread(new Runnable() {
            // Seconds left, read by the posted runnables. Starting at 60, the label reads 60s, 59s
            // and so on down to 1s, then shows the resend text after about a minute.
            int i = 60;

            @Override
            public void run() {
                while (i > 0) {
                    // Views may only be changed on the UI thread, so each label update is posted
                    // to the send label's queue instead of being set from this thread.
                    mSendCode.post(new Runnable() {
                        @Override
                        public void run() {
                            // The label uses clickable, not enabled, to block taps during the
                            // countdown, because sendMSMCodeSuccess re-enables it.
                            mSendCode.setClickable(false);
                            mSendCode.setText(i + "s");
                        }
                    });
                    try {
                        // One tick per second; i is decremented only after the sleep, so each
                        // label shows for about a second.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // Interrupted by onDestroy: the screen is gone, so the countdown ends.
                        return;
                    }
                    i--;
                }
                // Reached only when the loop counts down to zero; an interrupt returns earlier and
                // skips this reset.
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
    protected void onDestroy() {
        if (mTimerThread != null) {
            // Ends the countdown so the thread stops posting updates to the views of a destroyed
            // activity.
            mTimerThread.interrupt();
        }
        super.onDestroy();
    }
}
