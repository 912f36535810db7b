/*
 * Requests one page of live messages for a meeting. The view gets the messages, the meeting info
 * and the total page count in a single callback.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.ImageTextStatusResponse;
import com.cyrano.zgdlb.prefecture.contract.ImageTextContract;

/**
 * 图文直播
 */

public class ImageTextPresenter implements ImageTextContract.Presenter {
    /**
     * A string, matching the other string arguments passed to getLiveStatus; meetingid and
     * pageindex are converted by concatenation, so 12 becomes "12".
     */
    private final String LIMIT = "10";
    ImageTextContract.View view;

    public ImageTextPresenter(ImageTextContract.View view) {
        this.view =view;
    }

    public void getLiveStatus(int meetingid,int pageindex) {
        ApiManager.getPrefectureService()
                .getLiveStatus(ParamsFactory.getLiveStatus(meetingid+"",pageindex+"",LIMIT))
                .compose(new ThreadScheduler<ImageTextStatusResponse>())
                .subscribe(new AdoreSubscriber<ImageTextStatusResponse>() {
                    @Override
                    public void onNext(ImageTextStatusResponse response) {
                        if(response.getResult().getStatus_info().getStatus_code()==100){
                            // The view gets the total page count instead of a has-more flag, so
                            // comparing it with the current page is left to the view.
                            view.getImageTextInfo(response.getResult().getMeeting_live_message_list()
                                    , response.getResult().getMeeting_info()
                                    ,response.getResult().getPage_info().getTotal_page_num());
                        }
                    }
                });
    }
}
