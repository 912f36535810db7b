/*
 * Logs in with phone and password and tells the view the result. On RESPONSE_OK, the user id and
 * member info are saved through PersonUtil.login before loginSuccess is called. Anything that
 * checks PersonUtil.hasLogin afterwards, such as PersonFragment's header, therefore sees the new
 * state. Other statuses pass the server message to loginFailed, and network errors pass a fixed
 * message.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.person.PersonLoginResponse;
import com.cyrano.zgdlb.person.contract.PersonLoginContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonLoginPresenter implements PersonLoginContract.Presenter {
    private PersonLoginContract.View mView;

    public PersonLoginPresenter(PersonLoginContract.View view) {
        this.mView = view;
    }

    /**
     * 手机号 + 密码登录；成功后保存用户 id 与会员信息
     */
    @Override
    public void login(String phone, String password) {
        ApiManager.getPersonService().doUserLogin(ParamsFactory.getUserLoginParams(phone, password))
                .compose(new ThreadScheduler<PersonLoginResponse>())
                .subscribe(new AdoreSubscriber<PersonLoginResponse>() {
                    @Override
                    public void onNext(PersonLoginResponse response) {
                        PersonLoginResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            PersonUtil.login(result.getUserId(), result.getMemberInfo());
                            mView.loginSuccess();
                        } else {
                            mView.loginFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        // Network failures and server rejections both end in loginFailed and
                        // differ only in the message text.
                        mView.loginFailed("请您检查网络连接！");
                    }
                });
    }
}
