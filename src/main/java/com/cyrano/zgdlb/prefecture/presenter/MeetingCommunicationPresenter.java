/*
 * Loads one page of a group's meeting messages from the prefecture service and passes the result
 * to the view. The view is set once in the constructor. Each getGroupMeetingList call builds a
 * fresh request from the group id and page number, applies ThreadScheduler, and reacts in an
 * AdoreSubscriber's onNext.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.prefecture.GroupMessageListResponse;
import com.cyrano.zgdlb.prefecture.contract.MeetingCommunicationContract;
import com.cyrano.zgdlb.prefecture.mvc.GroupMessageListItem;

import java.util.List;

/**
 * Description: 会议交流页面
 */

public class MeetingCommunicationPresenter implements MeetingCommunicationContract.Presenter{


    /**
     * Receives either the list with its page info or a toast. It is assigned only in the
     * constructor.
     */
    private MeetingCommunicationContract.View mView;

    public MeetingCommunicationPresenter(MeetingCommunicationContract.View view) {
        mView = view;
    }

    @Override
    public void getGroupMeetingList(String groupId, int pageNum) {
        ApiManager.getPrefectureService()
                .getGroupMessageList(ParamsFactory.getMeetingMessage(groupId, pageNum))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<GroupMessageListResponse>() {
                    @Override
                    public void onNext(GroupMessageListResponse groupMessageListResponse) {
                        GroupMessageListResponse.ResultBean result = groupMessageListResponse.getResult();
                        // Only status code 100 passes data on, together with the PageInfo so the
                        // view can handle paging. Any other code becomes a toast that prefixes the
                        // server's status message with the page label, and the list is left as it
                        // was.
                        if (result.getStatusInfo().getStatusCode() == 100){
                            List<GroupMessageListItem> meetingList = groupMessageListResponse.getResult().getGroupMessageList();
                            PageInfo pageInfo = result.getPageInfo();
                            mView.updateMeetingList(meetingList,pageInfo);
                        }else{
                            mView.showResponseToast("会议交流：" + result.getStatusInfo().getStatusMessage());
                        }
                    }
                });
    }
}
