/*
 * Pages through the discussion newspaper list for a view. getDiscussList sends the page number and
 * a page size of 10 to the prefecture service. The subscriber then decides from the status code
 * and page info whether the response replaces the view's list, extends it or fails it.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.DiscussResponse;
import com.cyrano.zgdlb.prefecture.contract.DiscussContract;

import java.util.List;

public class DiscussPresenter implements DiscussContract.Presenter {

    final int LIMIT = 10;
    DiscussContract.View view;
    public DiscussPresenter(DiscussContract.View view) {
        this.view =view;
    }


    /**
     * Page 1 replaces the list and later pages are appended with a has-more flag. A non-100 status
     * or a transport error calls failListAdapter with isLoaderMore.
     */
    public void getDiscussList(int pagenum,final boolean isLoaderMore) {
        // The literal 3 is passed between the page number and LIMIT; ParamsFactory decides what it
        // maps to.
        ApiManager.getPrefectureService()
                .getDiscussList(ParamsFactory.getDiscussListParams(pagenum,3,LIMIT))
                .compose(new ThreadScheduler<DiscussResponse>())
                .subscribe(new AdoreSubscriber<DiscussResponse>() {
                    @Override
                    public void onNext(DiscussResponse discussLeftResponse) {
                        if (discussLeftResponse.getResult().getStatus_info().getStatus_code() == 100) {
                            List<DiscussResponse.ResultBean.NewspaperListBean> newspaper_list = discussLeftResponse.getResult().getNewspaper_list();
                            if(pagenum==1){
                                view.updateListAdapter(newspaper_list);
                            }else {
                                // With pagenum 2 and total_page_num 2 the flag is true, and with
                                // pagenum 3 and total 2 it is false, so the flag stays true up to
                                // and including the last page.
                                view.addListAdapter(newspaper_list,pagenum <= discussLeftResponse.getResult().getPage_info().getTotal_page_num());
                            }
                        }else {
                            view.failListAdapter(isLoaderMore);
                        }
                    }

                    // Transport errors are reported through failListAdapter too.
                    @Override
                    public void onError(Throwable e) {
                        view.failListAdapter(isLoaderMore);
                        // The view hears of the failure before AdoreSubscriber's base handling of
                        // the same error runs.
                        super.onError(e);
                    }
                });
    }
}
