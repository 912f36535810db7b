/*
 * Loads a page of a column's essence articles for the current user and shows them. getEssenceList
 * turns its values into strings for ParamsFactory, and the subscriber hands the article list to
 * the view on status 100.
 */
package com.cyrano.zgdlb.prefecture.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.prefecture.EssenceArticleResponse;
import com.cyrano.zgdlb.prefecture.contract.EssenceArticleContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

public class EssenceArticlePresenter implements EssenceArticleContract.Presenter {

    final int LIMIT = 10;
    EssenceArticleContract.View view;

    public EssenceArticlePresenter(EssenceArticleContract.View view) {
        this.view = view;
    }

    public void getEssenceList(String columnId, int pagenum) {
        // Parameter order is user id, column id, limit and page, all as strings; page 2 is sent as
        // "2" and the limit as "10".
        ApiManager.getPrefectureService()
                .getEssenceList(ParamsFactory.getArticleListParam(PersonUtil.getCurrentUserId(),String.valueOf(columnId), String.valueOf(LIMIT) , pagenum+""))
                .compose(new ThreadScheduler<EssenceArticleResponse>())
                .subscribe(new AdoreSubscriber<EssenceArticleResponse>() {
                    @Override
                    public void onNext(EssenceArticleResponse essenceArticleResponse) {
                        if (essenceArticleResponse.getResult().getStatus_info().getStatus_code() == 100) {
                            List<EssenceArticleResponse.ResultBean.ZoneArticleListBean> zone_article_list = essenceArticleResponse.getResult().getZone_article_list();
                            // Every successful page, including later ones, goes through
                            // updateEssenceList, so the view alone decides whether to replace or
                            // append.
                            view.updateEssenceList(zone_article_list);
                        }
                    }
                });
    }
}
