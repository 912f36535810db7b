/*
 * Presenter that loads a magazine's past-issue list from the read service and passes it to the
 * history view. It calls the view only when the status is 100 and the list is non-empty; in every
 * other case the view gets no call.
 */
package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.StatusInfo;
import com.cyrano.zgdlb.bean.read.MagazineHistoryResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineHistoryListItem;
import com.cyrano.zgdlb.read.contract.MagazineHistoryActivityContract;

import java.util.List;

public class MagazineHistoryActivityPresenter implements MagazineHistoryActivityContract.Presenter {

    /**
     * Set once in the constructor; it is the only target of the response callback.
     */
    private MagazineHistoryActivityContract.View mView;

    public MagazineHistoryActivityPresenter(MagazineHistoryActivityContract.View view) {
        this.mView = view;
    }

    /**
     * 获取杂志历史列表
     */
    @Override
    public void getMagazineHistory(String id) {
        ApiManager.getReadService()
                .getMagazineHistory(ParamsFactory.getMagazineHistory(id))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineHistoryResponse>() {
                    @Override
                    public void onNext(MagazineHistoryResponse magazineHistoryResponse) {
                        StatusInfo statusInfo = magazineHistoryResponse.getResult().getStatusInfo();
                        List<MagazineHistoryListItem> historyItemList = magazineHistoryResponse.getResult().getHistoryItemList();
                        // Both checks must pass: status 100 and a non-null, non-empty list. An
                        // empty history list therefore leaves the view showing its previous
                        // content.
                        if (statusInfo.getStatusCode() == 100) {
                            if (historyItemList != null && historyItemList.size() > 0) {
                                mView.updateHistoryItemListItem(historyItemList);
                            }
                        }
                    }
                });
    }
}
