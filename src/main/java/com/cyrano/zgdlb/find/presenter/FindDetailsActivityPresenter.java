/*
 * Loads one page of the current user's credits detail list and hands it to the view.
 * getCreditsDetailsList shows loading, builds the request from the current user id and the page,
 * and on a response with status 100 passes the items and page info to updateDetailsList.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.TaskDetailsResponse;
import com.cyrano.zgdlb.bean.find.info.CreditsDetailListItem;
import com.cyrano.zgdlb.find.contract.FindDetailsActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindDetailsActivityPresenter implements FindDetailsActivityContract.Presenter {

    private FindDetailsActivityContract.View mView;

    public FindDetailsActivityPresenter(FindDetailsActivityContract.View view){
        mView = view;
    }

    public void getCreditsDetailsList(int page) {
        mView.showLoading();
        ApiManager.getFindService().getCreditsDetailsList(ParamsFactory.getUserIntegralDetailList(PersonUtil.getCurrentUserId(),page))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<TaskDetailsResponse>() {
                    @Override
                    public void onNext(TaskDetailsResponse taskDetailsResponse) {
                        TaskDetailsResponse.Result result = taskDetailsResponse.getResult();
                        // Any other status sends nothing to the view, but loading is still hidden
                        // below.
                        if (result.getStatusInfo().getStatusCode() == 100){
                            List<CreditsDetailListItem> creditsDetailListItem = result.getCreditsDetialList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateDetailsList(creditsDetailListItem,pageInfo);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showNetworkError();
                    }
                });
    }
}
