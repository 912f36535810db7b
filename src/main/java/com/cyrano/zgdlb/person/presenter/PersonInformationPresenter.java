/*
 * Sends profile edits and avatar uploads for the current user, taken from
 * PersonUtil.getCurrentUserId(), and reports each outcome to the view. Both calls run through
 * ThreadScheduler and AdoreSubscriber. A RESPONSE_OK status leads to a success callback, any other
 * status passes the server's status message to updateFailed, and a network error gives
 * updateFailed a fixed message. Only uploadAvatar writes back to the locally stored member info.
 */
package com.cyrano.zgdlb.person.presenter;

import android.net.Uri;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.bean.person.PersonAvatarResponse;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.person.contract.PersonInformationContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonInformationPresenter implements PersonInformationContract.Presenter {
    private PersonInformationContract.View mView;

    public PersonInformationPresenter(PersonInformationContract.View view) {
        this.mView = view;
    }

    /**
     * 更新个人资料：昵称、性别、手机号、生日、职业
     */
    @Override
    public void updatePersonInfo(MemberInfo memberInfo) {
        // The server's answer is not copied into PersonUtil here; the view only learns whether the
        // update succeeded or failed.
        ApiManager.getPersonService().doUpdateUserInfo(ParamsFactory.getUpdateUserInfoParams(PersonUtil.getCurrentUserId(), memberInfo))
                .compose(new ThreadScheduler<SingleResponse>())
                .subscribe(new AdoreSubscriber<SingleResponse>() {
                    @Override
                    public void onNext(SingleResponse response) {
                        SingleResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            mView.updateSuccess();
                        } else {
                            mView.updateFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        mView.updateFailed("请您检查网络连接！");
                    }
                });
    }

    /**
     * 上传裁剪后的头像文件；成功后会员信息记下新的头像地址
     */
    @Override
    public void uploadAvatar(final Uri uri) {
        // uri.getPath() is used as a local file path, so the uri must point to a file on disk.
        File file = new File(uri.getPath());
        // Sent as the form part "avatar", under the file's own name, and always labelled
        // image/jpeg whatever the file holds.
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        ApiManager.getPersonService().doUploadAvatar(ParamsFactory.getUploadAvatarParams(PersonUtil.getCurrentUserId()), avatar)
                .compose(new ThreadScheduler<PersonAvatarResponse>())
                .subscribe(new AdoreSubscriber<PersonAvatarResponse>() {
                    @Override
                    public void onNext(PersonAvatarResponse response) {
                        PersonAvatarResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            // Read, modify, write back: only the avatar field changes, so the
                            // other stored member fields are kept. The view is then handed the
                            // local uri rather than the server's address.
                            MemberInfo memberInfo = PersonUtil.getMemberInfo();
                            memberInfo.setAvatar(result.getMemberInfo().getAvatar());
                            PersonUtil.setMemberInfo(memberInfo);
                            mView.updateAvatarSuccess(uri);
                        } else {
                            mView.updateFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        mView.updateFailed("请您检查网络连接！");
                    }
                });
    }
}
