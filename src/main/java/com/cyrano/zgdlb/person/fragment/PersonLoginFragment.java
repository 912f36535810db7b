/*
 * Shows the signed-in user's card with nickname, activation state and avatar, all read from
 * PersonUtil. updateUserInfo fills these views when the view is created, and again on resume or
 * visibility whenever a current user id is set. A tap on the card opens the information screen. A
 * tap on the activation link opens the screen that matches the configured activation type.
 */
package com.cyrano.zgdlb.person.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.person.activity.PersonActivationCodeActivity;
import com.cyrano.zgdlb.person.activity.PersonAuthenticateActivity;
import com.cyrano.zgdlb.person.activity.PersonInformationActivity;
import com.cyrano.zgdlb.utils.CacheUtils;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.io.File;

public class PersonLoginFragment extends BaseFragment {
    @BindView(R.id.person_avatar)
    RoundedImageView mPersonAvatar;
    @BindView(R.id.person_name)
    TextView mPersonName;
    @BindView(R.id.person_activation)
    TextView mPersonActivation;
    @BindView(R.id.person_to_activation)
    TextView mPersonToActivation;

    @Override
    protected void initView(View view) {
        updateUserInfo();
    }

    private void updateUserInfo() {
        mPersonName.setText(PersonUtil.getMemberInfo().getNickName());
        // Both lines use the same permission check: when it is granted the label shows the
        // activated text and the link is hidden but keeps its space (INVISIBLE, not GONE).
        mPersonActivation.setText(PersonUtil.hasNewspaperPermission() ? "已激活" : "当前未激活");
        mPersonToActivation.setVisibility(PersonUtil.hasNewspaperPermission() ? View.INVISIBLE : View.VISIBLE);

        CacheUtils cacheUtils = new CacheUtils(getContext());
        String imgCacheRoot = cacheUtils.getImgCache();

        // The avatar path is the image cache root, then the user id, then avatar.jpeg; a file
        // there takes precedence over the avatar URL in the member info.
        File file = new File(imgCacheRoot + File.separator + PersonUtil.getCurrentUserId() + File.separator + "avatar.jpeg");
        if (file.exists()) {
            // Memory and disk caching are both off, so a new image written to the same path is
            // shown on the next update instead of an older cached bitmap.
            Glide.with(this)
                    .load(file)
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.person_avatar)
                    .into(mPersonAvatar);
        } else {
            Glide.with(this)
                    .load(PersonUtil.getMemberInfo().getAvatar())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.person_avatar)
                    .into(mPersonAvatar);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_person_logined;
    }

    @OnClick({R.id.login_layout, R.id.person_to_activation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_layout:
                ActivityUtils.startActivity(PersonInformationActivity.class);
                break;
            case R.id.person_to_activation:
                // The activation type is turned into a string before matching: 1 or 4 open code
                // entry, 2 opens authentication, and any other value opens nothing.
                switch (PersonUtil.appConfigInfo.getActivationType() + "") {
                    case "1":
                    case "4":
                        ActivityUtils.startActivity(PersonActivationCodeActivity.class);
                        break;
                    case "2":
                        ActivityUtils.startActivity(PersonAuthenticateActivity.class);
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Views are refreshed only while a user id is set.
        if (!TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            updateUserInfo();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            updateUserInfo();
        }
    }
}
