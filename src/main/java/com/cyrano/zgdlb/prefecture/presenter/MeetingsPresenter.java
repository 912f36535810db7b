/*
 * Pages through the current user's meeting messages and either refills or extends the view's list.
 * Each getMeetingMessageList call sends the caller's offset, a fixed limit of "10" and the user id
 * from PersonUtil. onNext checks the status code first, then uses the returned page number to
 * choose the view method.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.zgdlb.prefecture.contract.MeetingsContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class MeetingsPresenter implements MeetingsContract.Presenter {
    MeetingsContract.View view;

    public MeetingsPresenter(MeetingsContract.View view) {

        this.view = view;
    }
    final String LIMIT = "10";
    @Override
    public void getMeetingMessageList(String offset) {
        ApiManager
                .getPrefectureService()
                .getMeetingMessageList(ParamsFactory.getMeetingMessageList(offset,LIMIT, PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MeetingsMessageResponse>() {
                    @Override
                    public void onNext(MeetingsMessageResponse meetingsMessageResponse) {
                        if(meetingsMessageResponse.getResult().getStatus_info().getStatus_code() == 100){
                            List<MeetingsMessageResponse.ResultBean.MeetingListBean> meeting_list = meetingsMessageResponse.getResult().getMeeting_list();
                            // The page number is read from the response, not from the offset
                            // argument. Page 1 replaces the adapter data, and page 2 or later
                            // appends to it. A status code other than 100 reaches neither method.
                            if(meetingsMessageResponse.getResult().getPage_info().getCurrent_page_num() == 1 ){
                                view.updateListAdapter(meeting_list);
                            }else{
                                view.addListAdapter(meeting_list);
                            }

                        }
                    }
                });
    }
}
