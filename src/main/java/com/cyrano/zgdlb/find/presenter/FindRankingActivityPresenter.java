/*
 * Keeps the ranking activity's view for this presenter, which makes no requests of its own.
 */
package com.cyrano.zgdlb.find.presenter;

import com.cyrano.zgdlb.find.contract.FindRankingActivityContract;

public class FindRankingActivityPresenter implements FindRankingActivityContract.Presenter {

    private FindRankingActivityContract.View mView;

    public FindRankingActivityPresenter(FindRankingActivityContract.View view){
        mView = view;
    }
}
