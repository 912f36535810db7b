/*
 * Lets the user view and edit their profile: nickname, sex, phone, birthday, job and avatar. The
 * screen starts from the member info held by PersonUtil and renders it. Each edit opens a dialog
 * or picker, writes the choice into the shared mMemberInfo and sends the whole object to the
 * presenter. The presenter answers through updateSuccess or updateFailed, and a success stores the
 * object back through PersonUtil and redraws the screen. For the avatar, the code checks storage
 * permission, lets the user choose camera or album, requests runtime permissions, and has
 * PhotoHelper pick and crop the image, which is then shown and uploaded.
 */
package com.cyrano.zgdlb.person.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.lib.WheelView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.person.contract.PersonInformationContract;
import com.cyrano.zgdlb.person.presenter.PersonInformationPresenter;
import com.cyrano.zgdlb.person.view.PersonAvatarChooseDialog;
import com.cyrano.zgdlb.person.view.PersonNicknameDialog;
import com.cyrano.zgdlb.person.view.PersonPhoneNumberDialog;
import com.cyrano.zgdlb.person.view.PersonSexChooseDialog;
import com.cyrano.zgdlb.utils.BitmapUtil;
import com.cyrano.zgdlb.utils.CacheUtils;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.PhotoHelper;
import com.cyrano.zgdlb.utils.ViewUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PersonInformationActivity extends BaseActivity implements PersonInformationContract.View{
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.person_avatar)
    RoundedImageView mPersonAvatar;
    @BindView(R.id.person_name)
    TextView mPersonName;
    @BindView(R.id.person_sex)
    TextView mPersonSex;
    @BindView(R.id.person_phone)
    TextView mPersonPhone;
    @BindView(R.id.person_birth)
    TextView mPersonBirth;
    @BindView(R.id.person_job)
    TextView mPersonJob;

    @BindView(R.id.info_sex_layout)
    LinearLayout mInfoSexLayout;
    @BindView(R.id.info_phone_layout)
    LinearLayout mInfoPhoneLayout;
    @BindView(R.id.info_birthday_layout)
    LinearLayout mInfoBirthdayLayout;
    @BindView(R.id.info_career_layout)
    LinearLayout mInfoCareerLayout;
    @BindView(R.id.info_nickname_layout)
    LinearLayout mInfoNicknameLayout;
    @BindView(R.id.info_avatar_layout)
    LinearLayout mInfoAvatarLayout;

    /**
     * Created in initData; it calls back into this activity through
     * PersonInformationContract.View.
     */
    private PersonInformationPresenter mInformationPresenter;
    /**
     * A single object that every edit handler changes in place and then sends whole. updateFailed
     * does not undo the change, so a later edit also sends any earlier change that was not saved.
     */
    private MemberInfo mMemberInfo;
    /**
     * Created in initializeView and given its crop listener in initEvent; every activity result is
     * forwarded to it.
     */
    private PhotoHelper photoHelper;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The storage permissions that verifyStoragePermissions requests together under request code
     * 1.
     */
    private static String[] PERMISSIONS_STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE };
    private static final int REQUEST_CAMERA_PERMISSION = 3;
    /**
     * Request code for the app settings page, checked in onActivityResult when the user returns.
     */
    private static final int REQUEST_PERMISSION_SET = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_information);
        ButterKnife.bind(this);
        // Order matters: initializeView creates photoHelper, initData creates the presenter, and
        // initEvent then uses photoHelper.
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView(){
        mTitle.setText(R.string.title_person_information);
        mMemberInfo = PersonUtil.getMemberInfo();
        // Without stored member info the method returns here, before anything is rendered and
        // before photoHelper is created.
        if (mMemberInfo == null)
            return ;
        updateInformation(mMemberInfo);
        photoHelper = new PhotoHelper(this);
    }

    private void initData(){
        mInformationPresenter = new PersonInformationPresenter(this);
    }

    private void initEvent(){
        //选择头像回调事件--头像裁剪
        photoHelper.setPhotoHelperListener(new PhotoHelper.PhotoHelperListener() {
            @Override
            public void handleCropResult(Uri result) {
                // The cropped image is shown at once with memory and disk caching off, so an older
                // cached avatar cannot replace it, and it is then uploaded.
                if(result != null){
                    LogUtils.e("开始上传");
                    Glide.with(PersonInformationActivity.this)
                            .load(result)
                            .skipMemoryCache(true) //不缓存到内存
                            .diskCacheStrategy(DiskCacheStrategy.NONE)  //不缓存到SD卡
                            .into(mPersonAvatar);
                    //上传头像
                    mInformationPresenter.uploadAvatar(result);
                    LogUtils.e("handleCropResult result: " + result);
                }
                else{
                    // error
                    Toast.makeText(PersonInformationActivity.this, "不能获得裁剪的图片", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void handleCropError(Throwable ThrowError) {
                // A non-null error is only logged; a toast is shown only when the error is null.
                if(ThrowError != null){
                    // error
                    LogUtils.e("handleCropError: " + ThrowError);
                }
                else{
                    Toast.makeText(PersonInformationActivity.this, "裁剪图片出现未知错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.back_image, R.id.info_avatar_layout, R.id.info_nickname_layout, R.id.info_sex_layout, R.id.info_phone_layout, R.id.info_birthday_layout, R.id.info_career_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.info_nickname_layout:
                layoutNicknameClick();
                break;
            case R.id.info_sex_layout:
                layoutSexClick();
                break;
            case R.id.info_phone_layout:
                layoutPhoneClick(view);
                break;
            case R.id.info_birthday_layout:
                layoutBirthdayClick();
                break;
            case R.id.info_career_layout:
                layoutJobClick();
                break;
            case R.id.info_avatar_layout:
                layoutAvatarClick();
                break;
        }
    }

    /**
     * After the dialog is shown, the keyboard is opened for the clicked layout. On submit the
     * keyboard is hidden, the dialog is dismissed and the new mobile number is sent.
     */
    private void layoutPhoneClick(View target) {
        final PersonPhoneNumberDialog phoneDialog = new PersonPhoneNumberDialog();
        phoneDialog.show(getSupportFragmentManager(), phoneDialog.getClass().getName());
        phoneDialog.setClickListener(new PersonPhoneNumberDialog.OnUpdatePhoneClickListener() {
            @Override
            public void updatePhoneClick(String phone) {
                FhfxUtil.hideSoftInput(PersonInformationActivity.this);
                phoneDialog.dismiss();
                mMemberInfo.setMobile(phone);
                mInformationPresenter.updatePersonInfo(mMemberInfo);
            }
        });
        FhfxUtil.showSoftInput(PersonInformationActivity.this, target);
    }

    private void layoutNicknameClick() {
        final PersonNicknameDialog nicknameDialog = new PersonNicknameDialog();
        nicknameDialog.show(getSupportFragmentManager(), nicknameDialog.getClass().getName());
        nicknameDialog.setClickListener(new PersonNicknameDialog.OnUpdateNicknameClickListener() {
            // The entered nickname is stored as given and sent; any checking is left to the dialog
            // and the presenter.
            @Override
            public void updateNickClick(String nickname) {
                nicknameDialog.dismiss();
                mMemberInfo.setNickName(nickname);
                mInformationPresenter.updatePersonInfo(mMemberInfo);
            }
        });
    }

    private void layoutBirthdayClick() {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // date2String is called with the library's default pattern, and only the date part
                // before the first space is kept. For example, "1990-05-03 00:00:00" becomes
                // "1990-05-03".
                String birthday = TimeUtils.date2String(date).split(" ")[0];
                mMemberInfo.setBirthdate(birthday);
                mInformationPresenter.updatePersonInfo(mMemberInfo);
            }
        })
                .setDividerColor(Color.parseColor("#428CFF"))
                .setTextColorCenter(Color.BLACK)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }

    private void layoutJobClick() {
        // A fixed list of job options. The picker returns an index into this list, and the chosen
        // text, not the index, is stored.
        final List<String> options1Items = Arrays.asList("普通员工", "国家机关、事业单位", "教师", "自由职业", "其他");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                mMemberInfo.setJob(tx);
                mInformationPresenter.updatePersonInfo(mMemberInfo);
            }
        })
                .setDividerColor(Color.parseColor("#428CFF"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setDividerType(WheelView.DividerType.WRAP)
                .build();
        pvNoLinkOptions.setPicker(options1Items);
        pvNoLinkOptions.show();
    }

    private void layoutSexClick() {
        final PersonSexChooseDialog sexChooseDialog = new PersonSexChooseDialog();
        sexChooseDialog.show(getSupportFragmentManager(), sexChooseDialog.getClass().getName());
        sexChooseDialog.setOnChooseSexClickListener(new PersonSexChooseDialog.OnChooseSexClickListener() {
            @Override
            public void chooseSexClick(int sex) {
                sexChooseDialog.dismiss();
                // Dialog index 0 is stored as "1", and any other index as "0". updateInformation
                // shows "0" as 女 and anything else as 男, so index 0 is displayed as 男.
                String gender = sex == 0 ? "1" : "0";
                mMemberInfo.setSex(gender);
                mInformationPresenter.updatePersonInfo(mMemberInfo);
            }
        });
    }

    // 判断存储权限
    public static void verifyStoragePermissions(Activity activity) {

        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Only write permission is checked, but both storage permissions are requested. The
        // request is asynchronous, so the caller goes on without waiting for the answer.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * 选择头像图片
     */
    private void layoutAvatarClick() {
        //先验证存储器读写权限
        verifyStoragePermissions(PersonInformationActivity.this);
        // The chooser dialog opens right after the storage request, whatever that request's
        // outcome.
        final PersonAvatarChooseDialog avatarChooseDialog = new PersonAvatarChooseDialog();
        avatarChooseDialog.show(getSupportFragmentManager(), avatarChooseDialog.getClass().getName());
        avatarChooseDialog.setOnChooseAvatarClickListener(new PersonAvatarChooseDialog.OnChooseAvatarClickListener() {
            @Override
            public void chooseAvatarClick(int position) {
                avatarChooseDialog.dismiss();
                chooseAvatar(position);
            }
        });
    }

    // 开始选择图片
    private void chooseAvatar(final int position) {
        // RxPermissions emits one Boolean that is true only when all three permissions are
        // granted, so the camera is requested even when the album is chosen.
        final RxPermissions rxPermission = new RxPermissions(this);

        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Position 0 means taking a photo; any other position opens the album.
                            if (position == 0) {//0拍摄
                                photoHelper.selectImageFromCamera();
                            }
                            else{
                                photoHelper.selectImageFromAlbum();
                            }
                        } else {//验证不成功，跳转到设置界面
                            // Any denial sends the user to the app settings page under
                            // REQUEST_PERMISSION_SET.
                            ViewUtil.openAppSetting(PersonInformationActivity.this, REQUEST_PERMISSION_SET);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to photoHelper first, which handles its own request codes; the
        // settings return is checked afterwards.
        photoHelper.onActivityResult(requestCode, resultCode, data);
        // 打开设置页面返回
        if (requestCode == REQUEST_PERMISSION_SET) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "获取权限成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 3 is handled here. An empty results array means the request was
        // cancelled, and that is treated the same as a denial.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // 如果请求被取消，则结果数组为空
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ViewUtil.openAppSetting(PersonInformationActivity.this, REQUEST_PERMISSION_SET);
            }
        }
    }

    @Override
    public void updateSuccess() {
        // The edited object is saved first, so the redraw below reads the updated values back from
        // PersonUtil.
        PersonUtil.setMemberInfo(mMemberInfo);
        Toast.makeText(this, "更新成功！", Toast.LENGTH_SHORT).show();
        updateInformation(PersonUtil.getMemberInfo());
        FhfxUtil.hideSoftInput(PersonInformationActivity.this);
    }

    private void updateInformation(MemberInfo info) {
        mPersonName.setText(info.getNickName());
        // "0" is shown as 女; any other value, including null, is shown as 男.
        mPersonSex.setText("0".equals(info.getSex()) ? "女" : "男");
        if(RegexUtils.isMobileSimple(info.getMobile())){
            String mobile = info.getMobile();
            // A number that passes the simple mobile check is masked by keeping characters 0 to 2
            // and 7 to 10. For example, 13812345678 becomes 138****5678. A number that fails the
            // check is shown unmasked.
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            mPersonPhone.setText(mobile);
        }
        else{
            mPersonPhone.setText(info.getMobile());
        }
        mPersonBirth.setText(info.getBirthdate());
        mPersonJob.setText(info.getJob());
        CacheUtils cacheUtils = new CacheUtils(this);
        String imgCache = cacheUtils.getImgCache();
        // The local copy is read from imgCache/<current user id>/avatar.jpeg and, when present,
        // takes priority over the remote avatar.
        File localAvatar = new File(imgCache + File.separator + PersonUtil.getCurrentUserId() + File.separator + "avatar.jpeg");
        if(localAvatar.exists()){
            Glide.with(this)
                    .load(localAvatar)
                    .asBitmap()
                    .skipMemoryCache(true) //不缓存到内存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)  //不缓存到SD卡
                    .placeholder(R.drawable.person_avatar)
                    .into(mPersonAvatar);
        }
        else{
            // With no local file, the avatar from the stored member info is loaded, and the
            // placeholder shows while it loads.
            Glide.with(this)
                    .load(PersonUtil.getMemberInfo().getAvatar())
                    .asBitmap()
                    .skipMemoryCache(true) //不缓存到内存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)  //不缓存到SD卡
                    .placeholder(R.drawable.person_avatar)
                    .into(mPersonAvatar);
        }
    }

    @Override
    public void updateFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The failure message from the presenter is shown as it is, and the keyboard opened by the
        // phone dialog is closed.
        FhfxUtil.hideSoftInput(PersonInformationActivity.this);
    }

    @Override
    public void updateAvatarSuccess(Uri newAvatar) {
        Toast.makeText(this, "更换头像成功！", Toast.LENGTH_SHORT).show();
        // The avatar view is not redrawn here, because handleCropResult already shows the cropped
        // image. This only decodes the uploaded URI and saves it through BitmapUtil.
        Bitmap bitmap = BitmapUtil.decodeUriAsBitmap(this, newAvatar);
        BitmapUtil.saveAvatarBitmap(this, bitmap);
    }
}
