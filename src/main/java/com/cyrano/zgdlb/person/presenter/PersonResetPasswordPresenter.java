/*
 * Resets a password in one request, using the phone, the SMS code and the new password, and
 * reports updateSuccess or updateFailed to the view. No user id is sent and nothing in PersonUtil
 * changes, so a reset does not log the user in. A non-OK status forwards the server's message, and
 * a network error forwards a fixed one.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.person.contract.PersonResetPasswordContract;

public class PersonResetPasswordPresenter implements PersonResetPasswordContract.Presenter {
    private PersonResetPasswordContract.View mView;

    public PersonResetPasswordPresenter(PersonResetPasswordContract.View view) {
        this.mView = view;
    }

    /**
     * 用短信验证码重置密码；服务端校验手机号与验证码
     */
    @Override
    public void doResetPassword(String phone, String code, String newPassword) {
        ApiManager.getPersonService().doResetPassword(ParamsFactory.getResetPasswordParams(phone, code, newPassword))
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
                        // Network errors share updateFailed with server rejections and are told
                        // apart only by the text.
                        mView.updateFailed("请您检查网络连接！");
                    }
                });
    }
}
