/*
 * Presenter for the activity details screen that only keeps the view passed to its constructor and
 * sends no requests.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.read.contract.ActivityDetailsContract;

public class ActivityDetailsPresenter implements ActivityDetailsContract.Presenter {

    private ActivityDetailsContract.View mView;

    public ActivityDetailsPresenter(ActivityDetailsContract.View view) {
        mView = view;
    }
}
