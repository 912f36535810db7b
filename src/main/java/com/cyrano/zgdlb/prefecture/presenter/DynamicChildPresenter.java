/*
 * Loads pages of news titles for one news class and feeds them to the view. The request is built
 * from the class id, the page number and a limit of 10 and then run through ThreadScheduler. The
 * AdoreSubscriber reads the status, the title list and the page info from that single response to
 * choose which view call to make.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.prefecture.contract.DynamicChildContract;

import java.util.List;

public class DynamicChildPresenter implements DynamicChildContract.Presenter {

    /**
     * Page size sent with each request.
     */
    private final int LIMIT = 10;
    DynamicChildContract.View view;
    public DynamicChildPresenter(DynamicChildContract.View view) {
        this.view =view;
    }

    /**
     * classId goes unchanged into the request. Page 1 replaces the list, later pages are appended,
     * and a non-100 status or a transport error calls failListAdapter with isLoaderMore.
     */
    public void getDynamicChildList(int classId,int pagenum,final boolean isLoaderMore) {
        ApiManager.getPrefectureService()
                .getDynamicChildList(ParamsFactory.getArticleArrodi(classId,pagenum,LIMIT))
                .compose(new ThreadScheduler<DynamicChildResponse>())
                .subscribe(new AdoreSubscriber<DynamicChildResponse>() {
                    @Override
                    public void onNext(DynamicChildResponse discussLeftResponse) {
                        // A response is only read further when its status code is 100, and the
                        // page info is read only on the append path.
                        if (discussLeftResponse.getResult().getStatus_info().getStatus_code() == 100) {
                            List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaper_news_title = discussLeftResponse.getResult().getNewspaper_news_title();
                            if(pagenum==1){
                                view.updateListAdapter(newspaper_news_title);
                            }else {
                                // The has-more flag is pagenum <= total_page_num: page 2 of 5
                                // yields true, and page 6 of 5 yields false.
                                view.addListAdapter(newspaper_news_title,pagenum <= discussLeftResponse.getResult().getPage_info().getTotal_page_num());
                            }
                        }else {
                            view.failListAdapter(isLoaderMore);
                        }
                    }

                    // Transport errors also reach failListAdapter.
                    @Override
                    public void onError(Throwable e) {
                        view.failListAdapter(isLoaderMore);
                        // Passing the error on after notifying the view keeps AdoreSubscriber's
                        // own error handling in place.
                        super.onError(e);
                    }
                });
    }
}
