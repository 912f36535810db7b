/*
 * Fetches the current user's credit tasks and passes the view two lists in one call: the everyday
 * tasks and the new-user tasks. Loading is shown before the request. A status code of 100 fills
 * both lists, while any other status or a request error shows the network error state.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.UserIntegralTaskResponse;
import com.cyrano.zgdlb.bean.find.info.EverydayTaskListItem;
import com.cyrano.zgdlb.bean.find.info.NewUserTaskListItem;
import com.cyrano.zgdlb.find.contract.FindTaskActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindTaskActivityPresenter implements FindTaskActivityContract.Presenter {
    private FindTaskActivityContract.View mView;

    public FindTaskActivityPresenter(FindTaskActivityContract.View mView) {
        this.mView = mView;
    }

    public void getUserIntegralTask() {
        // Paired with hideLoading in onNext, which runs after either the list update or the error
        // display.
        mView.showLoading();
        ApiManager.getFindService()
                .getUserIntegralTask(ParamsFactory.getUserCreditsTask(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<UserIntegralTaskResponse>() {
                    @Override
                    public void onNext(UserIntegralTaskResponse response) {
                        UserIntegralTaskResponse.Result result = response.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            List<EverydayTaskListItem> everydayList = result.getEverydayTaskList();
                            List<NewUserTaskListItem> newUserList = result.getNewUserTaskList();
                            // Both lists reach the view together, so both sections can be redrawn
                            // from a single reply.
                            mView.updateTaskList(everydayList,newUserList);
                        }else{
                            mView.showNetError();
                        }
                        mView.hideLoading();

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only the error state is shown here, because hideLoading is called only
                        // from onNext.
                        mView.showNetError();
                    }
                });
    }
}
