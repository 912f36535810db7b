/*
 * Pairs an empty view interface with an empty presenter interface, adding nothing beyond BaseView
 * and BasePresenter.
 */
package com.cyrano.zgdlb.read.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;

public interface ActivityDetailsContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {

    }
}
