/*
 * Collects a name, mobile number, three-level area, street and address, and submits them through
 * PersonAuthenticatePresenter. Each text listener re-checks one input and calls
 * checkSuitableStatus, which enables the submit view only when all five mOk flags are true. The
 * area flag is set only by a selection in the picker, whose lists FhfxUtil.initJsonData fills on a
 * background thread. On submit, the area, street and address are joined into one string, and the
 * presenter answers through onSuccess or onFailed.
 */
package com.cyrano.zgdlb.person.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.RegexUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.person.contract.PersonAuthenticateContract;
import com.cyrano.zgdlb.person.presenter.PersonAuthenticatePresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.ArrayList;

public class PersonAuthenticateActivity extends BaseActivity implements PersonAuthenticateContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_mobile)
    EditText mEditMobile;
    @BindView(R.id.text_area)
    TextView mTextArea;
    @BindView(R.id.text_street)
    EditText mTextStreet;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.person_activation)
    TextView mPersonActivation;

    private String mName;
    /**
     * Index-aligned picker data: options2Items.get(i) lists the second level under first-level
     * item i, and options3Items.get(i).get(j) lists the third level under that second-level item
     * j; the picker and onOptionsSelect rely on this nesting.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private String mAreaString;
    private PersonAuthenticatePresenter mAuthenticatePresenter;
    /**
     * Each flag is recomputed on every edit of its own field, except mOkArea, which becomes true
     * on the first picker selection and is never set back to false here.
     */
    private boolean mOkName = false, mOkMobile = false, mOkAddress = false, mOkStreet = false, mOkArea = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_authenticate);
        ButterKnife.bind(this);
        // Views must already be bound before initData and initEvent run, because the listeners and
        // the presenter callbacks touch the bound fields.
        initData();
        initializeView();
        initEvent();
    }

    private void initEvent() {
        mEditName.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                mName = mEditName.getText().toString().trim();
                mOkName = mName.length() > 0;
                checkSuitableStatus();
            }
        });
        mEditMobile.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String mMobile = mEditMobile.getText().toString().trim();
                mOkMobile = RegexUtils.isMobileSimple(mMobile);
                checkSuitableStatus();
            }
        });
        mTextStreet.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String mStreets = mTextStreet.getText().toString().trim();
                mOkStreet = mStreets.length() > 0;
                checkSuitableStatus();
            }
        });
        mEditAddress.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String mAddress = mEditAddress.getText().toString().trim();
                mOkAddress = mAddress.length() > 0;
                checkSuitableStatus();
            }
        });
    }

    /**
     * Whenever any input changes, the clickable state and the background are set together, so a
     * gray background always means the submit click is disabled and a blue one means it is
     * enabled.
     */
    private void checkSuitableStatus() {
        boolean isOk = mOkName && mOkMobile && mOkArea && mOkAddress && mOkStreet;
        mPersonActivation.setClickable(isOk);
        mPersonActivation.setBackgroundResource(isOk ? R.drawable.shape_btn_blue_circle : R.drawable.shape_btn_gray_circle);
    }

    private void initData() {
        // Loads the area picker data off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                FhfxUtil.initJsonData(PersonAuthenticateActivity.this, options1Items, options2Items, options3Items);
            }
        }).start();
        mAuthenticatePresenter = new PersonAuthenticatePresenter(this);
    }

    private void initializeView() {
        mTitle.setText(getString(R.string.title_activation));
    }

    /**
     * One handler serves three views, told apart by id. The soft keyboard is hidden before the
     * area picker opens so that the picker is not under it.
     */
    @OnClick({R.id.back_image, R.id.person_activation, R.id.text_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.person_activation:
                doUserAuthenticate();
                break;
            case R.id.text_area:
                FhfxUtil.hideSoftInput(this);
                showPickerView();
                break;
        }
    }

    /**
     * All values are read fresh from the views rather than from the flags or mName. Spaces are
     * removed from area, street and address, but not from name or mobile. For example, area "A B",
     * street "C" and address "D 1" become "ABCD1", with no separator between the parts.
     */
    private void doUserAuthenticate() {
        String mName = mEditName.getText().toString().trim();
        String mMobile = mEditMobile.getText().toString().trim();
        String mArea = mTextArea.getText().toString().trim().replace(" ", "");
        String mStreet = mTextStreet.getText().toString().trim().replace(" ", "");
        String mAddress = mEditAddress.getText().toString().trim().replace(" ", "");
        String area = mArea + mStreet+ mAddress;
        mAuthenticatePresenter.doUserAuthenticate(mName, mMobile, area);
    }

    private void showPickerView() {
        // The selection text is built by plain concatenation. If the first-level item is "X" and
        // the chosen second-level item is also "X", the result is "X" plus the third-level item;
        // otherwise it is first, second and third joined.
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // When the second level repeats the first, it is left out of the text
                if (options1Items.get(options1).equals(options2Items.get(options1).get(option2))) {
                    mAreaString = options1Items.get(options1) + options3Items.get(options1).get(option2).get(options3);
                } else {
                    mAreaString = options1Items.get(options1) + options2Items.get(options1).get(option2) + options3Items.get(options1).get(option2).get(options3);
                }
                mTextArea.setText(mAreaString);
                // Choosing an area is the only way to satisfy the area requirement; typing cannot.
                mOkArea = true;
                checkSuitableStatus();
            }
        })
                .setDividerColor(Color.parseColor("#428CFF"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * A successful submission closes the screen after the toast.
     */
    @Override
    public void onSuccess() {
        Toast.makeText(this, "提交成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * On failure the screen stays open with the inputs intact, so the user can submit again.
     */
    @Override
    public void onFailed(String reason) {
        Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
    }
}
