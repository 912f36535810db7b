/*
 * Lets the user enter an activation code and hands it to a presenter, which reports back through
 * onSuccess or onFailed. Success closes the page. Failure shows the message and leaves the page
 * open for another try.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.person.contract.PersonActivationCodeContract;
import com.cyrano.zgdlb.person.presenter.PersonActivationCodePresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.PersonUtil;

/**
 * @description 激活码激活页面
 */
public class PersonActivationCodeActivity extends BaseActivity implements PersonActivationCodeContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.activation_result)
    TextView mActivationResult;

    /**
     * Created in onCreate after the views are bound; every submission goes through this one
     * instance.
     */
    private PersonActivationCodePresenter mActivationCodePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_activation_code);
        ButterKnife.bind(this);
        mTitle.setText(R.string.title_activation);
        mActivationCodePresenter = new PersonActivationCodePresenter(this);
    }

    @OnClick({R.id.back_image, R.id.person_activation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.person_activation:
                // The keyboard is hidden whether or not the code passes the check below.
                FhfxUtil.hideSoftInput(this);
                // Surrounding spaces are trimmed, so an input of only spaces counts as empty and
                // never reaches the presenter.
                String code = mEditCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入激活码", Toast.LENGTH_SHORT).show();
                } else {
                    // The activation type is read from the shared PersonUtil.appConfigInfo and
                    // turned into a string with + "". That config must be set before a click
                    // reaches here.
                    mActivationCodePresenter.doCDKeyActive(code, PersonUtil.appConfigInfo.getActivationType() + "");
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this, "激活成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailed(String msg) {
        // The message stays in the result text after the toast fades, until the next failure
        // replaces it.
        mActivationResult.setText(msg);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
