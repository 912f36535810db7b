/*
 * Collects a suggestion and a contact detail, enabling the submit button only when both fields
 * hold non-blank text. Two text watchers update mContactOk and mContentOk and re-run
 * checkBtnStatus, which also runs once at startup so the button begins gray and unclickable.
 * Submitting passes the trimmed texts to the presenter, whose answer comes back through
 * postSuggestSuccess, which closes the screen, or postSuggestFailed, which leaves it open. The
 * back arrow and the feedback link are handled in the same click switch.
 */
package com.cyrano.zgdlb.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.person.contract.PersonSuggestContract;
import com.cyrano.zgdlb.person.presenter.PersonSuggestPresenter;

/**
 * @Description 个人中心-信息反馈——反馈建议Activity
 */
public class PersonSuggestActivity extends BaseActivity implements PersonSuggestContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    EditText mContent;
    @BindView(R.id.contact)
    EditText mContact;
    @BindView(R.id.btn_do_suggest)
    TextView mBtnDoSuggest;

    /**
     * Both start false to match the empty fields; each mirrors whether its trimmed field has text.
     */
    private boolean mContactOk = false, mContentOk = false;
    private PersonSuggestPresenter mSuggestPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_suggest);
        ButterKnife.bind(this);

        initializeView();
        initEvent();
        // Must run after ButterKnife.bind, since attaching a click listener makes a view clickable
        // again; the watchers only fire on later edits.
        checkBtnStatus();
    }

    /**
     * 视图初始化
     */
    private void initializeView() {
        mTitle.setText(getString(R.string.title_suggest));
        mSuggestPresenter = new PersonSuggestPresenter(this);
    }

    /**
     * 绑定监听器
     */
    private void initEvent() {
        mContact.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, e.g. "  " trims to length 0.
                mContactOk = s.toString().trim().length() > 0;
                checkBtnStatus();
            }
        });
        mContent.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                mContentOk = s.toString().trim().length() > 0;
                checkBtnStatus();
            }
        });
    }

    /**
     * 根据条件,设置按钮状态
     */
    private void checkBtnStatus() {
        boolean flag = mContactOk && mContentOk;
        mBtnDoSuggest.setClickable(flag);
        // Blue marks the enabled state, gray the disabled one.
        mBtnDoSuggest.setBackgroundResource(flag ? R.drawable.shape_btn_blue : R.drawable.shape_btn_gray);
    }

    @OnClick({R.id.back_image, R.id.layout_to_feedback, R.id.btn_do_suggest, R.id.photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.layout_to_feedback:
                ActivityUtils.startActivity(PersonFeedbackActivity.class);
                break;
            case R.id.btn_do_suggest:
                //提交建议
                String content = mContent.getText().toString().trim();
                String contact = mContact.getText().toString().trim();
                mSuggestPresenter.doPostSuggestion(content, contact);
                break;
            default:
                break;
        }

    }


    @Override
    public void postSuggestSuccess() {
        Toast.makeText(this, "提交建议成功！", Toast.LENGTH_SHORT).show();
        // The screen closes only on success; on failure the typed text stays for another attempt.
        finish();
    }

    @Override
    public void postSuggestFailed() {
        Toast.makeText(this, "提交建议失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
