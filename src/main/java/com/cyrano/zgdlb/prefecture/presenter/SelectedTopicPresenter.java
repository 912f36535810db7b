/*
 * Fetches a page of child articles for an article and drives the view's list through replace,
 * append or failure callbacks. Each call sends the article id, the offset and a page size of 10.
 * onNext branches first on the status code, then on whether offset is 1. onError reports through
 * the same failure callback before handing the error to the base subscriber.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.prefecture.contract.SelectedTopicContract;

import java.util.List;

public class SelectedTopicPresenter implements SelectedTopicContract.Presenter {
    SelectedTopicContract.View view;

    public SelectedTopicPresenter(SelectedTopicContract.View view) {
        this.view = view;
    }

    private final int LIMIT = 10;
    @Override
    public void getNewspaperStyleList(int articleId, int offset, boolean isLoaderMore) {
        ApiManager.getPrefectureService()
                .getDynamicChildList(ParamsFactory.getArticleArrodi(articleId,offset,LIMIT))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<DynamicChildResponse>() {
                    @Override
                    public void onNext(DynamicChildResponse dynamicChildResponse) {
                        if(dynamicChildResponse.getResult().getStatus_info().getStatus_code() == 100){
                            List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaper_news_title = dynamicChildResponse.getResult().getNewspaper_news_title();
                            // A first load (offset 1) replaces the adapter data. A later offset
                            // appends and passes hasNext, which is true while offset is at most
                            // total_page_num. With 4 pages, offset 4 yields true and offset 5
                            // yields false.
                            if(offset == 1 ){
                                view.updateListAdapter(newspaper_news_title);
                            }else{
                                boolean hasNext = offset <= dynamicChildResponse.getResult().getPage_info().getTotal_page_num()?true:false;
                                view.addListAdapter(newspaper_news_title,hasNext);
                            }

                        }else{
                            // isLoaderMore is echoed back so the view knows which kind of load
                            // failed.
                            view.failListAdapter(isLoaderMore);

                        }
                    }

                    // Transport errors also reset the view's refresh or load-more state.
                    @Override
                    public void onError(Throwable e) {
                        view.failListAdapter(isLoaderMore);


                        super.onError(e);

                    }
                });

    }
}
