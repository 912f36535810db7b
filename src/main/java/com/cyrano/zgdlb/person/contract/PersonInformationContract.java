/*
 * Pairs a presenter that saves edited MemberInfo or uploads an avatar from a Uri with a view told
 * of success, of failure with a message, or of the avatar Uri.
 */
package com.cyrano.zgdlb.person.contract;

import android.net.Uri;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;

public interface PersonInformationContract {
    interface View extends BaseView {
        void updateSuccess();

        void updateFailed(String msg);

        void updateAvatarSuccess(Uri uri);
    }

    interface Presenter extends BasePresenter {
        void updatePersonInfo(MemberInfo memberInfo);
        void uploadAvatar(Uri uri);
    }
}
