/*
 * Fetches meeting notices for a date range and pushes them into the view's list adapter. The view
 * is set once in the constructor. Each getMeetingAfficheInfo call sends the begin and end dates
 * with a fixed limit, and onNext forwards the notice list only when the status code is 100.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.MeetingsAfficheResponse;
import com.cyrano.zgdlb.prefecture.contract.MeetingsAfficheContract;

import java.util.List;

public class MeetingsAffichePresenter implements MeetingsAfficheContract.Presenter {
    MeetingsAfficheContract.View view;

    public MeetingsAffichePresenter(MeetingsAfficheContract.View view) {
        this.view = view;
    }
    /**
     * The limit is handed to ParamsFactory as the string "10", not as an int.
     */
    final String LIMIT = "10";
    @Override
    public void getMeetingAfficheInfo(String begin_date, String end_date) {
        ApiManager
                .getPrefectureService()
                .getMeetingAfficheList(ParamsFactory.getMeetingAfficheInfo(begin_date,end_date,LIMIT))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MeetingsAfficheResponse>() {
                    List<MeetingsAfficheResponse.ResultBean.MeetingNoticeListBean> meeting_notice_list;
                    @Override
                    public void onNext(MeetingsAfficheResponse meetingsAfficheResponse) {
                        // Any status code other than 100 produces no view call, so the adapter
                        // keeps its previous contents.
                        if(meetingsAfficheResponse.getResult().getStatus_info().getStatus_code() == 100){
                           meeting_notice_list = meetingsAfficheResponse.getResult().getMeeting_notice_list();
                            view.updateListAdapter(meeting_notice_list);
                        }
                    }
                });
    }
}
