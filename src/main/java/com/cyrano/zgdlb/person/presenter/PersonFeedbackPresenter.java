/*
 * Fetches one page of the current user's submitted feedback opinions and hands the items and
 * PageInfo to the view, showing the loading indicator while the request runs.
 */
package com.cyrano.zgdlb.person.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;
import com.cyrano.zgdlb.person.contract.PersonFeedbackContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class PersonFeedbackPresenter implements PersonFeedbackContract.Presenter {
    private PersonFeedbackContract.View mView;

    public PersonFeedbackPresenter(PersonFeedbackContract.View view) {
        mView = view;

    }

    @Override
    public void getPersonAppOpinion(int currentPage) {
        // This showLoading is matched by a hideLoading in either onNext or onError.
        mView.showLoading();
        ApiManager.getPersonService().getPersonAppOpinion(ParamsFactory.getPersonAppOpinion(PersonUtil.getCurrentUserId(),String.valueOf(currentPage)))
                .compose(new ThreadScheduler<PersonFeedbackResponse>())
                .subscribe(new AdoreSubscriber<PersonFeedbackResponse>() {
                    @Override
                    public void onNext(PersonFeedbackResponse response) {
                        PersonFeedbackResponse.Result result = response.getResult();
                        // Any status other than 100 skips the list update but still falls through
                        // to hideLoading below.
                        if(result.getStatusInfo().getStatusCode() == 100){
                            List<PersonFeedbackResponse.Result.OpinionListItem> opinionList = result.getOpinionList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateOpinionList(opinionList,pageInfo);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable NetError) {
                        // Errors only hide the indicator; the view gets no message, so the list
                        // keeps what it showed before.
                        mView.hideLoading();
                    }
                });
    }
}
