/*
 * Loads a credits ranking of the given type for the current user and reports it to the view. On
 * status 100 it first replaces the list through updateRankingList, then passes the user's own
 * ranking entry to updateTotalRanking. Any other status, or an error, calls showFailed.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.find.RankingResponse;
import com.cyrano.zgdlb.bean.find.info.UserCreditsRankingListItem;
import com.cyrano.zgdlb.find.contract.FindRankingFragmentContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class FindRankingFragmentPresenter implements FindRankingFragmentContract.Presenter {

    private FindRankingFragmentContract.View mView;

    public FindRankingFragmentPresenter(FindRankingFragmentContract.View view){
        mView = view;
    }

    public void getUserIntegralRanking(int type) {
            // type is sent as given; FindRankingFragment passes one of its RANKING_TYPE constants,
            // 1 to 4.
            ApiManager.getFindService().getUserIntegralRanking(ParamsFactory.getUserCreditsRanking(PersonUtil.getCurrentUserId(),type))
                    .compose(new ThreadScheduler<>())
                    .subscribe(new AdoreSubscriber<RankingResponse>() {
                        @Override
                        public void onNext(RankingResponse rankingResponse) {
                            RankingResponse.Result result = rankingResponse.getResult();
                            if (result.getStatusInfo().getStatusCode() == 100){
                                List<UserCreditsRankingListItem> items = result.getUserCreditsRankingList();
                                // 更新列表
                                mView.updateRankingList(items);
                                // Called for every ranking type, and the view decides whether to
                                // use the entry; FindRankingFragment keeps it only for the total
                                // ranking. The list update runs first, so the refresh spinner has
                                // already stopped when the host receives the entry.
                                mView.updateTotalRanking(result.getSelfUserCreditsRanking());
                            }else{
                                mView.showFailed();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showFailed();
                        }
                    });
    }
}
