/*
 * Fetches the news classes for the signed-in user and passes them to the view. showDynamicClass
 * reads the current user id from PersonUtil at call time, so a call made after a user change
 * requests that user's classes.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.DynamicClassResponse;
import com.cyrano.zgdlb.prefecture.contract.DynamicClassContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class DynamicClassPresenter implements DynamicClassContract.Presenter{

    DynamicClassContract.View view;
    public DynamicClassPresenter(DynamicClassContract.View view) {
        this.view =view;
    }

    @Override
    public void showDynamicClass() {
        ApiManager.getPrefectureService()
                .getDynamicClass(ParamsFactory.getDynamicClass(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<DynamicClassResponse>())
                .subscribe(new AdoreSubscriber<DynamicClassResponse>() {
                    @Override
                    public void onNext(DynamicClassResponse dynamicClassResponse) {
                        // Only status 100 reaches updateDynamicClass, and the list is passed as
                        // returned, even if null or empty; other statuses and errors leave the
                        // view unchanged here.
                        if(dynamicClassResponse.getResult().getStatus_info().getStatus_code()==100){
                            List<DynamicClassResponse.ResultBean.NewspaperNewsClassBean> list = dynamicClassResponse.getResult().getNewspaper_news_class();
                            view.updateDynamicClass(list);
                        }
                    }
                });
    }
}
