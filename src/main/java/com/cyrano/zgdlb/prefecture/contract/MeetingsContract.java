/*
 * Declares a request for meeting entries starting at an offset passed as a string. The view has
 * two callbacks: one replaces its list with the given entries and the other appends them.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.MeetingsMessageResponse;

import java.util.List;

public interface MeetingsContract {

    interface Presenter extends BasePresenter{
        void getMeetingMessageList(String offset);
    }

    interface View extends BaseView{
        void addListAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> meetingListBeen);
        void updateListAdapter(List<MeetingsMessageResponse.ResultBean.MeetingListBean> meetingListBeen);
    }

}
