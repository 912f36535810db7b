/*
 * MVP contract for the task list screen. Its View shows and hides loading, reports network errors
 * and receives the everyday tasks and the new-user tasks together in one call.
 */
package com.cyrano.zgdlb.find.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.find.info.EverydayTaskListItem;
import com.cyrano.zgdlb.bean.find.info.NewUserTaskListItem;

import java.util.List;

public interface FindTaskActivityContract {
    interface View extends BaseView{

        void showLoading();

        void hideLoading();

        void showNetError();

        void updateTaskList(List<EverydayTaskListItem> everydayList, List<NewUserTaskListItem> newUserList);

    }

    interface Presenter extends BasePresenter{
    }

}
