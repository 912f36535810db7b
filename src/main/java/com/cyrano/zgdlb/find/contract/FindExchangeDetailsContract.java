package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.find.info.UserOrderDetails;

/**
 * MVP contract for one order's detail screen. Its View starts and stops a refreshing state and
 * receives the order details. The Presenter declares nothing of its own.
 */
public interface FindExchangeDetailsContract {
    interface View extends BaseView{

        void showRefreshing();

        void hideRefreshing();

        void updateOrderDetails(UserOrderDetails details);

    }

    interface Presenter extends BasePresenter{
    }

}
