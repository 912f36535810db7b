/*
 * Declares a request for meeting notices bounded by begin and end date strings. The view has one
 * callback, which replaces its list with notice entries.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.MeetingsAfficheResponse;

import java.util.List;

public interface MeetingsAfficheContract {

    interface Presenter extends BasePresenter{
        void getMeetingAfficheInfo(String begin_date, String end_date);
    }

    interface View extends BaseView{
        void updateListAdapter(List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> meetingNoticeListBean);
    }

}
