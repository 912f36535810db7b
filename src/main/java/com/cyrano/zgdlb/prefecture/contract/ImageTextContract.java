/*
 * Pairs an empty presenter with a view that receives one list of live message entries together
 * with the meeting's info and a pageCount value.
 */
package com.cyrano.zgdlb.prefecture.contract;

import com.cyrano.zgdlb.base.BasePresenter;
import com.cyrano.zgdlb.base.BaseView;
import com.cyrano.zgdlb.bean.prefecture.ImageTextStatusResponse;

import java.util.List;

public interface ImageTextContract {

    interface Presenter extends BasePresenter{}

    interface View extends BaseView{
        void getImageTextInfo(List<ImageTextStatusResponse.ResultBean.MeetingLiveMessageListBean> meetingLiveMessageList, ImageTextStatusResponse.ResultBean.MeetingInfoBean meetingInfo, int pageCount);
    }

}
