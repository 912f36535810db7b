/*
 * Runs the steps of a password reset by phone: checking the number's registration state,
 * requesting an SMS code and verifying the code the user typed. Each step is a separate
 * person-service request with no user id attached, and each reports through its own view callback,
 * leaving it to the view to call the next step. Server-side rejections and network errors all end
 * in showErrorMessage, sometimes with a fixed text and sometimes with the server's own message.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.person.PersonCheckPhoneResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckSmsCodeResponse;
import com.cyrano.zgdlb.bean.person.PersonSmsCodeResponse;
import com.cyrano.zgdlb.person.contract.PersonForgetPasswordContract;

public class PersonForgetPasswordPresenter implements PersonForgetPasswordContract.Presenter{
    private PersonForgetPasswordContract.View mView;

    public PersonForgetPasswordPresenter(PersonForgetPasswordContract.View view) {
        this.mView = view;
    }


    /**
     * 验证手机号是否被注册过
     */@Override
    public void checkPhoneNumRegister(final String phoneNum){
        // Only the phone number goes into the parameters; no stored user state is read.
        ApiManager.getPersonService().checkPhoneNumRegister(ParamsFactory.getCheckPhoneNumParams(phoneNum))
                .compose(new ThreadScheduler<PersonCheckPhoneResponse>())
                .subscribe(new AdoreSubscriber<PersonCheckPhoneResponse>() {
                    @Override
                    public void onNext(PersonCheckPhoneResponse response) {
                        PersonCheckPhoneResponse.Result result = response.getResult();
                        if(result.getStatusInfo().getStatusCode() == 100){
                            // The mapping is as the code has it: mobilenum status 0 continues to
                            // toGetMSMCode with the same number, and any other value calls
                            // phoneNotRegister.
                            if(result.getMobilenumInfo().getMobilenumStatus() == 0){
                                mView.toGetMSMCode(phoneNum);
                            }else{
                                mView.phoneNotRegister();
                            }
                        }else{
                            // A non-100 outer status shows a fixed message here rather than the
                            // server's statusMessage, unlike getMSMCode.
                            mView.showErrorMessage("检查用户手机号是否注册失败");
                        }
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        // The throwable's message goes to the view as is; Throwable.getMessage may
                        // return null.
                        mView.showErrorMessage(NetError.getMessage());
                    }
                });
    }


    /**
     * 校验验证码
     */@Override
    public void checkSMSCode(final String phone, final String smsCode){
        ApiManager.getPersonService().checkSMSCode(ParamsFactory.checkSMSCode(phone,smsCode))
                .compose(new ThreadScheduler<PersonCheckSmsCodeResponse>())
                .subscribe(new AdoreSubscriber<PersonCheckSmsCodeResponse>() {
                    @Override
                    public void onNext(PersonCheckSmsCodeResponse personCheckSmsCodeResponse) {
                        PersonCheckSmsCodeResponse.Result result = personCheckSmsCodeResponse.getResult();
                        if(result.getStatusInfo().getStatusCode() == 100){
                            if(result.getCodeStatus().getCodeStatus() == 1){// 验证码与用户匹配
                                // Phone and code are handed back together, taken from the method's
                                // final parameters captured by the subscriber.
                                mView.smsCodeIsRight(phone,smsCode);//验证码正确
                            }else{
                                // A code mismatch under status 100 shows the server's message,
                                // whereas a non-100 status shows the fixed text below.
                                mView.showErrorMessage(result.getStatusInfo().getStatusMessage());
                            }
                        }else{
                            mView.showErrorMessage("检查用户验证码失败");
                        }
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        mView.showErrorMessage(NetError.getMessage());
                    }
                });
    }
    /**
     * 获取手机验证码
     */
    @Override
    public void getMSMCode(final String phone){
        ApiManager.getPersonService().getSMSCode(ParamsFactory.getSmsCodeParams(phone))
                .compose(new ThreadScheduler<PersonSmsCodeResponse>())
                .subscribe(new AdoreSubscriber<PersonSmsCodeResponse>() {
                    @Override
                    public void onNext(PersonSmsCodeResponse response) {
                        PersonSmsCodeResponse.Result result = response.getResult();
                        if(result.getStatusInfo().getStatusCode() == 100){
                            // Status 100 with send status 1 leads to sendMSMCodeSuccess; 100 with
                            // any other send status, and every non-100 status, both show the
                            // server's statusMessage.
                            if(result.getSmsSendInfo().getSmsSendStatus() == 1){
                                mView.sendMSMCodeSuccess();
                            }else{
                                mView.showErrorMessage(result.getStatusInfo().getStatusMessage());
                            }
                        }else{
                            mView.showErrorMessage(result.getStatusInfo().getStatusMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        mView.showErrorMessage(NetError.getMessage());
                    }
                });
    }
}
