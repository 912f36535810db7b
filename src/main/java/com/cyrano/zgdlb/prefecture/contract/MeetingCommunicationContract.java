/*
 * Declares a request for one page of group messages, given a group id and a page number. The view
 * receives the items together with their PageInfo for paging, or a text to show as a toast.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.prefecture.mvc.GroupMessageListItem;

import java.util.List;

public interface MeetingCommunicationContract{

    interface Presenter extends BasePresenter{
        void getGroupMeetingList(String groupId, int pageNum);
    }

    interface View extends BaseView{
        void showResponseToast(String msg);
        void updateMeetingList(List<GroupMessageListItem> list, PageInfo pageInfo);
    }

}
