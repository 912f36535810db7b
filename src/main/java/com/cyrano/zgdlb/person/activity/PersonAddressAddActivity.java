/*
 * Shows a form for a name, phone number, region and street address and stores it as a UserAddress
 * through greenDAO. onCreate starts a worker thread that loads the three-level region lists, then
 * wires the fields. Every text edit and every region pick calls refreshStatus, which enables the
 * save view only when all four inputs pass their checks and installs the listener that writes the
 * record, sets RESULT_OK and finishes. When the starting intent carries both extras, the form
 * edits that address; otherwise it creates a new one.
 */
package com.cyrano.zgdlb.person.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.RegexUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.person.contract.PersonAddressAddContract;
import com.cyrano.zgdlb.person.presenter.PersonAddressAddPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.ArrayList;

public class PersonAddressAddActivity extends BaseActivity implements PersonAddressAddContract.View {

    /**
     * Intent key for the Serializable UserAddress to edit; edit mode needs it together with
     * EXTRA_TITLE.
     */
    public static final String EXTRA_EDIT_ADDRESS = "UserAddress";

    public static final String EXTRA_TITLE = "title";

    private PersonAddressAddPresenter mAddPresenter;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.person_name)
    EditText mPersonName;
    @BindView(R.id.phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.area)
    TextView mArea;
    @BindView(R.id.address)
    EditText mAddress;
    @BindView(R.id.tag3)
    LinearLayout mAreaLayout;
    @BindView(R.id.save)
    TextView mSaveView;

    /**
     * Names for the three-level picker, indexed as [first][second][third]. A worker thread started
     * by initData reads them and hands them to the main thread, which fills them.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Null in add mode until the first save builds a new record; in edit mode it is the object
     * read from the intent, which the save updates.
     */
    private UserAddress mUserAddress;

    private String mAreaString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);

        initData();

        mAddPresenter = new PersonAddressAddPresenter(this);

        initializeView();
    }

    private void initializeView() {

        // Both extras must be present: with only one, the screen runs in add mode and saving
        // inserts a new row. The fields are filled before the watchers below are attached, so this
        // prefill does not call refreshStatus.
        if (getIntent().hasExtra(EXTRA_EDIT_ADDRESS) && getIntent().hasExtra(EXTRA_TITLE)) {
            mUserAddress = (UserAddress) getIntent().getSerializableExtra(EXTRA_EDIT_ADDRESS);
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            mTitle.setText(title);
            mPersonName.setText(mUserAddress.getName());
            mPhoneNumber.setText(mUserAddress.getPhoneNumber());
            mArea.setText(mUserAddress.getArea());
            mAddress.setText(mUserAddress.getAddress());
        } else
            mTitle.setText(R.string.title_add_address);

        mPersonName.addTextChangedListener(new OnEditChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                refreshStatus();
            }
        });

        mPhoneNumber.addTextChangedListener(new OnEditChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                refreshStatus();
            }
        });

        mAddress.addTextChangedListener(new OnEditChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                refreshStatus();
            }
        });

        mAreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FhfxUtil.hideSoftInput(PersonAddressAddActivity.this);
                showPickerView();
            }
        });
    }

    private void initData() {
        //获取地址数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> provinces = new ArrayList<>();
                final ArrayList<ArrayList<String>> cities = new ArrayList<>();
                final ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
                // The picker callback indexes cities and areas by the first-level position, so the
                // three lists must line up by index.
                FhfxUtil.initJsonData(PersonAddressAddActivity.this, provinces, cities, areas);
                // 读完后在主线程一次填入，选择器不会看到读了一半的列表
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        options1Items.addAll(provinces);
                        options2Items.addAll(cities);
                        options3Items.addAll(areas);
                    }
                });
            }
        }).start();
    }

    /**
     * Checks are on trimmed text: a name of only spaces counts as empty, and the phone must pass
     * RegexUtils.isMobileSimple. It runs after each edit, so the save view's state follows the
     * latest inputs.
     */
    public void refreshStatus() {
        final String name = mPersonName.getText().toString().trim();
        final String phone = mPhoneNumber.getText().toString().trim();
        final String area = mArea.getText().toString().trim();
        final String address = mAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name) || !RegexUtils.isMobileSimple(phone) || TextUtils.isEmpty(area) ||
                TextUtils.isEmpty(address)) {
            mSaveView.setBackgroundResource(R.drawable.shape_btn_gray);
            mSaveView.setClickable(false);
        } else {
            mSaveView.setBackgroundResource(R.drawable.shape_btn_blue);
            mSaveView.setClickable(true);
            // Replaces any earlier click listener on the save view, including the one ButterKnife
            // bound to onViewClicked, and captures the four values read above. Each valid edit
            // installs a fresh listener, so a click saves the values of the last valid check.
            mSaveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // greenDAO's save inserts an entity without a key and updates one that has a
                    // key. An edited address overwrites its row, and a new one is added with
                    // isDefault false.
                    if (mUserAddress == null) {
                        mUserAddress = new UserAddress();
                        mUserAddress.setIsDefault(false);
                    }
                    mUserAddress.setName(name);
                    mUserAddress.setPhoneNumber(phone);
                    mUserAddress.setArea(area);
                    mUserAddress.setAddress(address);
                    GreenDaoManager.getInstance().getSession().getUserAddressDao().save(mUserAddress);
                    // The manager screen reloads its list only on RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            });

        }
    }

    private void showPickerView() {//弹出选择器
        // The picker is rebuilt on every tap and shows whatever the three lists hold at that
        // moment, so its content depends on initData's main-thread fill having run.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if(options1Items.get(options1).equals(options2Items.get(options1).get(option2))){
                    // When the second-level name repeats the first, it is dropped: first A, second
                    // A, third X gives "AX"; first A, second B, third X gives "ABX".
                    mAreaString = options1Items.get(options1) + options3Items.get(options1).get(option2).get(options3);
                }else{
                    mAreaString = options1Items.get(options1)
                            + options2Items.get(options1).get(option2)
                            + options3Items.get(options1).get(option2).get(options3);
                }

                mArea.setText(mAreaString);
                // mArea has no text watcher, so the save state must be recomputed here after the
                // region changes.
                refreshStatus();
            }
        }).setDividerColor(Color.parseColor("#428CFF"))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }


    @OnClick({R.id.back_image, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            // Does nothing; saving is handled by the listener refreshStatus installs, which
            // replaces this binding on the save view.
            case R.id.save:
                break;
        }
    }


}
