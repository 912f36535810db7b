/*
 * Loads pages of the zone list and keeps the view's list in step with them. getArrondiList sends
 * the page number with a fixed limit of 10, and the subscriber either replaces the list for page 1
 * or appends later pages. Any other outcome goes to failListAdapter.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;
import com.cyrano.zgdlb.prefecture.contract.ArrondiContract;

import java.util.List;

public class ArrondiPresenter implements ArrondiContract.Presenter {

    final int LIMIT = 10;
    ArrondiContract.View view;

    public ArrondiPresenter(ArrondiContract.View view) {
        this.view = view;
    }


    /**
     * isLoaderMore reaches the view on a non-100 status or a transport error, through failListAdapter.
     */
    public void getArrondiList(int pagenum, boolean isLoaderMore) {
        ApiManager.getPrefectureService()
                .getArrondiList(ParamsFactory.getCompanyArrondiListParams(pagenum, LIMIT, 0))
                .compose(new ThreadScheduler<ArrondiResponse>())
                .subscribe(new AdoreSubscriber<ArrondiResponse>() {

                    @Override
                    public void onNext(ArrondiResponse arrondiResponse) {
                        if (arrondiResponse.getResult().getStatus_info().getStatus_code() == 100) {
                            List<ArrondiResponse.ResultBean.ZoneListBean> zone_list = arrondiResponse.getResult().getZone_list();
                            // Page 1 replaces whatever the view holds; any other page number,
                            // including 0 or a negative one, takes the append path.
                            if (pagenum == 1) {
                                view.updateListAdapter(zone_list);
                            } else {
                                // The has-more flag compares the requested page with the server's
                                // total: page 2 of 3 gives true, page 3 of 3 still gives true, and
                                // page 4 of 3 gives false.
                                view.addListAdapter(zone_list, pagenum <= arrondiResponse.getResult().getPage_info().getTotal_page_num());
                            }
                        } else {
                            view.failListAdapter(isLoaderMore);
                        }
                    }

                    // A transport error also calls failListAdapter.
                    @Override
                    public void onError(Throwable e) {
                        view.failListAdapter(isLoaderMore);
                        // The view is notified before the error is passed on to AdoreSubscriber's
                        // own handling.
                        super.onError(e);
                    }
                });
    }

}
