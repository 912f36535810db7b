/*
 * MVP contract for the exchange order list screen. Its View shows loading, a network error or a
 * failed result, and receives the user's order items. The Presenter adds no methods beyond
 * BasePresenter.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.find.info.UserOrderListItem;

import java.util.List;

public interface FindExchangeActivityContract {

    interface View extends BaseView{

        void showLoading();

        void showNetworkError();

        /**
         * 显示请求结果
         */
        void showFailed();

        void updateUserOrderList(List<UserOrderListItem> list);

    }

    interface Presenter extends BasePresenter{
    }

}
