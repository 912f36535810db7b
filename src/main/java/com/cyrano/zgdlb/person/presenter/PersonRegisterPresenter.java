/*
 * Drives sign-up through three server calls: a phone check, an SMS code request and the code
 * registration, after which it logs in with the same phone and password. Each step reports to the
 * view through its own callbacks. The presenter keeps no state between steps, so the order of
 * calls is up to the caller. A successful registration ends not in a register callback but in
 * loginSuccess or loginFailed from the chained login, which also saves the session through
 * PersonUtil.login.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckPhoneResponse;
import com.cyrano.zgdlb.bean.person.PersonLoginResponse;
import com.cyrano.zgdlb.bean.person.PersonSmsCodeResponse;
import com.cyrano.zgdlb.person.contract.PersonRegisterContract;
import com.cyrano.zgdlb.utils.PersonUtil;

public class PersonRegisterPresenter implements PersonRegisterContract.Presenter {
    private PersonRegisterContract.View mView;

    public PersonRegisterPresenter(PersonRegisterContract.View view) {
        this.mView = view;
    }

    /**
     * 验证手机号是否被注册过：已注册提示去登录，未注册则去获取验证码
     */
    @Override
    public void checkPhoneNumRegister(final String phone) {
        ApiManager.getPersonService().checkPhoneNumRegister(ParamsFactory.getCheckPhoneNumParams(phone))
                .compose(new ThreadScheduler<PersonCheckPhoneResponse>())
                .subscribe(new AdoreSubscriber<PersonCheckPhoneResponse>() {
                    @Override
                    public void onNext(PersonCheckPhoneResponse response) {
                        PersonCheckPhoneResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            // Status 0 means the number is already taken, so alreadyRegister is
                            // called; every other value passes the phone on to toGetMSMCode.
                            if (result.getMobilenumInfo().getMobilenumStatus() == 0) {
                                mView.alreadyRegister();
                            } else {
                                mView.toGetMSMCode(phone);
                            }
                        } else {
                            // A non-OK status here shows a fixed message rather than the server's.
                            mView.showErrorMessage("检查用户手机号是否注册失败");
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        mView.showErrorMessage("请您检查网络连接！");
                    }
                });
    }

    /**
     * 获取手机验证码
     */
    @Override
    public void getMSMCode(String phone) {
        ApiManager.getPersonService().getSMSCode(ParamsFactory.getSmsCodeParams(phone))
                .compose(new ThreadScheduler<PersonSmsCodeResponse>())
                .subscribe(new AdoreSubscriber<PersonSmsCodeResponse>() {
                    @Override
                    public void onNext(PersonSmsCodeResponse response) {
                        PersonSmsCodeResponse.Result result = response.getResult();
                        // Both checks must pass: a RESPONSE_OK status and send status 1. If the
                        // call succeeds but the send status is anything else, the view still gets
                        // the status message from statusInfo.
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK
                                && result.getSmsSendInfo().getSmsSendStatus() == 1) {
                            mView.sendMSMCodeSuccess();
                        } else {
                            mView.showErrorMessage(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        mView.showErrorMessage("请您检查网络连接！");
                    }
                });
    }

    /**
     * 验证码注册，注册成功后用手机号和密码登录
     */
    @Override
    public void doCodeRegister(final String phone, String code, final String password) {
        // phone and password are final so the callback can reuse them for the login that follows;
        // the code is needed only for this request.
        ApiManager.getPersonService().doCodeRegister(ParamsFactory.getCodeRegisterParams(phone, code, password))
                .compose(new ThreadScheduler<SingleResponse>())
                .subscribe(new AdoreSubscriber<SingleResponse>() {
                    @Override
                    public void onNext(SingleResponse response) {
                        SingleResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == RESPONSE_OK) {
                            // Registration alone does not sign the user in; this second request
                            // does, and its outcome reaches the view as a login result.
                            doLogin(phone, password);
                        } else {
                            mView.registerFailed(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable netError) {
                        // Only failures of the registration request itself arrive as
                        // registerFailed.
                        mView.registerFailed("请您检查网络连接！");
                    }
                });
    }

    /**
     * Same request and handling as PersonLoginPresenter.login: on RESPONSE_OK the session is
     * stored before loginSuccess is called.
     */
    private void doLogin(String phone, String password) {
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
                        mView.loginFailed("请您检查网络连接！");
                    }
                });
    }
}
