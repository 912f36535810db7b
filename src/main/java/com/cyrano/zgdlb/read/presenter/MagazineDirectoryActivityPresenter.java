package com.cyrano.zgdlb.read.presenter;

import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.read.MagazineArticleListResponse;
import com.cyrano.zgdlb.bean.read.MagazineCheckSubscribeResponse;
import com.cyrano.zgdlb.bean.read.MagazineItemInfoResponse;
import com.cyrano.zgdlb.bean.read.MagazineSubscribeResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListItemDao;
import com.cyrano.zgdlb.database.greendao.MagazineArticleListItemDao;
import com.cyrano.zgdlb.read.contract.MagazineDirectoryActivityContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Drives the magazine directory screen. It fetches an issue's articles, the magazine's basic info
 * and the user's subscription state, and sends every result to the view given at construction.
 */
public class MagazineDirectoryActivityPresenter implements MagazineDirectoryActivityContract.Presenter {

    private MagazineDirectoryActivityContract.View mView;

    public MagazineDirectoryActivityPresenter(MagazineDirectoryActivityContract.View view) {
        this.mView = view;
    }


    /**
     * 从本地数据库加载杂志详情文章列表
     */
    private void loadLocalMagazineArticleList(MagazineListItem magazineListItem) {
        // Filters on magazine id, not issue id, so every cached article of that magazine comes
        // back.
        QueryBuilder<MagazineArticleListItem> qb = GreenDaoManager.getInstance().getSession().getMagazineArticleListItemDao().queryBuilder();
        qb.where(MagazineArticleListItemDao.Properties.MagazineId.eq(magazineListItem.getMagazineId()));

        List<MagazineArticleListItem> magazineArticleList = qb.list();

        // An empty cache returns without touching the view, so whatever it already shows stays.
        if (magazineArticleList == null || magazineArticleList.size() == 0) {
            return;
        }

        // Image lists are stored apart, keyed by article id, so each article needs one more query.
        // Ten cached articles mean ten extra reads.
        for (int i = 0; i < magazineArticleList.size(); i++) {
            MagazineArticleListItem item = magazineArticleList.get(i);
            item.setArticleImageList(GreenDaoManager.getInstance().getSession().getArticleImageListBeanDao().queryBuilder().
                    where(ArticleImageListItemDao.Properties.MagazineArticleId.eq(item.getMagazineArticleId())).list());
        }

        mView.updateArticleList(magazineArticleList);
    }

    /**
     * 获取杂志详情界面文章列表数据
     */
    public void getMagazineItemArticleList(String magazineItemId) {
        ApiManager.getReadService().getMagazineItemArticleList(ParamsFactory.getMagazineArticlesListParamInfo(magazineItemId))
                .compose(new ThreadScheduler<MagazineArticleListResponse>())
                .subscribe(new AdoreSubscriber<MagazineArticleListResponse>() {
                    @Override
                    public void onNext(MagazineArticleListResponse magazineArticleListResponse) {
                        if (magazineArticleListResponse.getResult().getStatusInfo().getStatusCode() == 100) {
                            List<MagazineArticleListItem> magazineArticleList = magazineArticleListResponse.getResult().getMagazineArticleList();
                            // A status of 100 with an empty list neither updates nor reports
                            // failure, so the view keeps its previous list.
                            if (magazineArticleList.size() > 0) {
                                mView.updateArticleList(magazineArticleList);
                            }
                        } else {
                            // Any status other than 100 is reported the same way as a network
                            // error.
                            mView.updateListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.updateListFailed();
                    }
                });
    }

    /**
     * 添加杂志的期刊的订阅
     */
    public void addMagazineSubscribe(String resId) {
        // Add and cancel send identical parameters, built from the same literals and resId. Only
        // the endpoint differs.
        ApiManager.getReadService()
                .addMagazineSubscribe(ParamsFactory.getMagazineSubscribe(PersonUtil.getCurrentUserId(),
                        "s", "2", resId, "1"))
                .compose(new ThreadScheduler<MagazineSubscribeResponse>())
                .subscribe(new AdoreSubscriber<MagazineSubscribeResponse>() {
                    @Override
                    public void onNext(MagazineSubscribeResponse magazineSubscribeResponse) {
                        MagazineSubscribeResponse.Result result = magazineSubscribeResponse.getResult();
                        // Codes 100 and 153 both show the magazine as subscribed. Any other code
                        // leaves the view unchanged.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            mView.updateSubscribe(true);
                        } else if (result.getStatusInfo().getStatusCode() == 153) {
                            mView.updateSubscribe(true);
                        }
                    }
                });
    }

    /**
     * 取消杂志的期刊的订阅
     */
    public void cancelMagazineSubscribe(String resId) {
        ApiManager.getReadService()
                .cancelMagazineSubscribe(ParamsFactory.getMagazineSubscribe(PersonUtil.getCurrentUserId(),
                        "s", "2", resId, "1"))
                .compose(new ThreadScheduler<MagazineSubscribeResponse>())
                .subscribe(new AdoreSubscriber<MagazineSubscribeResponse>() {
                    @Override
                    public void onNext(MagazineSubscribeResponse magazineSubscribeResponse) {
                        MagazineSubscribeResponse.Result result = magazineSubscribeResponse.getResult();
                        // Only code 100 clears the subscribed state. Any other result leaves the
                        // view as it was.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            mView.updateSubscribe(false);
                        }
                    }
                });
    }

    /**
     * 检查杂志订阅状态
     */
    public void checkMagazineSubscribe(String magazineId) {
        ApiManager.getReadService().checkMagazineSubscribe(ParamsFactory.getMagazineSubscribeCheck(
                PersonUtil.getCurrentUserId(), magazineId))
                .compose(new ThreadScheduler<MagazineCheckSubscribeResponse>())
                .subscribe(new AdoreSubscriber<MagazineCheckSubscribeResponse>() {
                    @Override
                    public void onNext(MagazineCheckSubscribeResponse magazineCheckSubscribeResponse) {
                        MagazineCheckSubscribeResponse.Result result = magazineCheckSubscribeResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            // Only a status value of 1 counts as subscribed. Every other value
                            // shows unsubscribed.
                            if (result.getUserSubscribeResourceStatus().getResourceSubscribeStatus() == 1) {
                                mView.updateSubscribe(true);
                            } else {
                                mView.updateSubscribe(false);
                            }
                        }
                    }
                });
    }

    /**
     * 电子杂志基本信息
     */
    public void getMagazineItemInfo(String magazineId) {
        ApiManager.getReadService()
                .getMagazineItemInfo(ParamsFactory.getMagazineInfo(magazineId))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineItemInfoResponse>() {
                    @Override
                    public void onNext(MagazineItemInfoResponse magazineInfoResponse) {
                        MagazineItemInfoResponse.Result result = magazineInfoResponse.getResult();
                        if (result.getStatusInfo().getStatusCode() == 100) {

                            // 转换数据源
                            MagazineItemInfoResponse.Result.MagazineItemInfo magazineItemInfo = result.getMagazineItemInfo();
                            // Copies the single-issue info into the list-item type the view
                            // expects. The id, volume and image go into the lastest*
                            // fields, and its item name becomes the magazine name.
                            MagazineListItem magazineListItem = new MagazineListItem();
                            magazineListItem.setMagazineId(magazineItemInfo.getMagazineId());
                            magazineListItem.setLastestId(magazineItemInfo.getItemId());
                            magazineListItem.setMagazineName(magazineItemInfo.getItemName());
                            magazineListItem.setLastestVolume(magazineItemInfo.getVolume());
                            magazineListItem.setLastestImage(magazineItemInfo.getImage());
                            magazineListItem.setIsSubcribe(magazineItemInfo.getIsSubcribe());
                            magazineListItem.setContent(magazineItemInfo.getContent());
                            magazineListItem.setTitle(magazineItemInfo.getTitle());
                            magazineListItem.setDescription(magazineItemInfo.getDescription());
                            magazineListItem.setLastestUpdateTime(magazineItemInfo.getLastUpdateDate());

                            mView.updateMagazineInfo(magazineListItem);
                        }
                    }
                });
    }
}
