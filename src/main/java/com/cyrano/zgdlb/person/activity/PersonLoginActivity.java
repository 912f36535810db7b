/*
 * Validates a phone number and password, asks a presenter to log in, and waits for loginSuccess or
 * loginFailed. The login button stays unclickable from submission until one of those callbacks
 * arrives. Success returns RESULT_OK and closes the page. Failure shows the message and re-enables
 * the button. Register and forgot-password each open their own page.
 */
package com.cyrano.zgdlb.person.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.cyrano.zgdlb.person.contract.PersonLoginContract;
import com.cyrano.zgdlb.person.presenter.PersonLoginPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

/**
 * @description 登录页面：手机号 + 密码；登录成功后 PersonUtil 保存用户 id 与会员信息并关闭本页
 */
public class PersonLoginActivity extends BaseActivity implements PersonLoginContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.login)
    TextView mLogin;

    private PersonLoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_login);
        ButterKnife.bind(this);
        mTitle.setText(R.string.title_login);
        mLoginPresenter = new PersonLoginPresenter(this);
    }

    @OnClick({R.id.back_image, R.id.login, R.id.to_register, R.id.forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.login:
                doLogin();
                break;
            case R.id.to_register:
                startActivity(new Intent(this, PersonRegisterActivity.class));
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, PersonForgetPasswordActivity.class));
                break;
        }
    }

    private void doLogin() {
        FhfxUtil.hideSoftInput(this);
        // Both fields are trimmed, so a password of only spaces is treated as empty.
        String phone = mEditPhone.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        // The phone is checked first. RegexUtils.isMobileSimple accepts 11 digits starting with 1,
        // so 13812345678 passes while 1381234567 shows the phone toast.
        if (!RegexUtils.isMobileSimple(phone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
        } else {
            // 防止重复提交；loginFailed 恢复
            mLogin.setClickable(false);
            mLoginPresenter.login(phone, password);
        }
    }

    @Override
    public void loginSuccess() {
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        // A caller that started this page for a result receives RESULT_OK. The button is not
        // re-enabled, because the page is closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        // Shows the presenter's message as given, then makes the button clickable again for a
        // retry.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mLogin.setClickable(true);
    }
}
