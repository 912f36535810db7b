/*
 * MVP contract for a ranking list screen. Its View receives the list of user rankings and the
 * current user's own ranking, or is told the request failed. The Presenter declares nothing of its
 * own.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.find.info.SelfUserCreditsRanking;
import com.cyrano.zgdlb.bean.find.info.UserCreditsRankingListItem;

import java.util.List;

public interface FindRankingFragmentContract {

    interface View extends BaseView{

        void showFailed();//请求失败

        void updateRankingList(List<UserCreditsRankingListItem> list);//用户排名列表

        void updateTotalRanking(SelfUserCreditsRanking selfUserCreditsRanking);//当前用户排名

    }

    interface Presenter extends BasePresenter{
    }

}
