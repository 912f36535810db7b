/*
 * Requests one page of a meeting's schedule and gives the list to the view. getMeetingAgenda
 * passes the meeting id, the page and a page size of 10 to ParamsFactory as ints.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.MeetingAgendaResponse;
import com.cyrano.zgdlb.prefecture.contract.MeetingAgendaContract;

import java.util.List;

public class MeetingAgendaPresenter implements MeetingAgendaContract.Presenter {

    final int LIMIT = 10;
    MeetingAgendaContract.View view;
    public MeetingAgendaPresenter(MeetingAgendaContract.View view) {
        this.view =view;
    }

    public void getMeetingAgenda(int meetingid, int pagenum) {
        ApiManager.getPrefectureService()
                .getMeetingAgenda(ParamsFactory.getMeetingAgenda(meetingid,pagenum,LIMIT))
                .compose(new ThreadScheduler<MeetingAgendaResponse>())
                .subscribe(new AdoreSubscriber<MeetingAgendaResponse>() {
                    @Override
                    public void onNext(MeetingAgendaResponse response) {
                        // Each successful page goes to updateAgendaAdapter whatever its number,
                        // and no page info is read, so the view decides when paging stops; other
                        // status codes and errors produce no view call.
                        if(response.getResult().getStatus_info().getStatus_code()==100){
                            List<MeetingAgendaResponse.ResultBean.MeetingScheduleListBean> list =  response.getResult().getMeeting_schedule_list();
                            view.updateAgendaAdapter(list);
                        }
                    }
                });
    }
}
