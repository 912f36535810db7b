/*
 * Pairs a presenter that declares nothing of its own with a view whose single callback receives
 * meeting schedule entries for its agenda list.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.MeetingAgendaResponse;

import java.util.List;

public interface MeetingAgendaContract {

    interface Presenter extends BasePresenter{

    }

    interface View extends BaseView{
        void updateAgendaAdapter(List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> meetingScheduleList);
    }

}
