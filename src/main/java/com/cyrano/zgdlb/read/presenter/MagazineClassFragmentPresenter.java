/*
 * Loads the magazine list for one class tab, page by page. getMagazineClassResource sends class id
 * "60" to a top-list endpoint and any other id to the class resource endpoint, both with a page
 * size of 16 taken from pageLimit. The top-list reply arrives as column details, which are copied
 * field by field into MagazineListItem objects, so both paths call the same updateMagazineAdapter
 * with a list and page info. On either path, a status other than 100 or a request error calls
 * loadDataFailed.
 */
package com.cyrano.zgdlb.read.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.bean.read.MagazineResourceResponse;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.contract.MagazineClassFragmentContract;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

public class MagazineClassFragmentPresenter implements MagazineClassFragmentContract.Presenter {

    private MagazineClassFragmentContract.View mView;

    /**
     * Page size shared by both request paths. The top-list path sends it as a string and the
     * normal path as an int.
     */
    private int pageLimit = 16;

    public MagazineClassFragmentPresenter(MagazineClassFragmentContract.View view) {
        this.mView = view;
    }


    public void getMagazineClassResource(String classId, int currentPage) {
        // The literal comes first, so a null class id takes the normal path instead of throwing.
        if ("60".equals(classId)) {
            getTopMagazine(classId, currentPage);
        } else {
            getNormalMagazine(classId, currentPage);
        }
    }

    private void getTopMagazine(String classId, int currentPage) {
        // Logs the request parameters at error level. The same parameters are built again for the
        // request on the next line.
        LogUtils.e(ParamsFactory.getTopMagazineParams(classId, currentPage, String.valueOf(pageLimit)));
        ApiManager.getReadService().getTopMagazineList(ParamsFactory.getTopMagazineParams(classId, currentPage, String.valueOf(pageLimit)))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazinePushResponse>() {
                    @Override
                    public void onNext(MagazinePushResponse magazinePushResponse) {
                        MagazinePushResponse.Result result = magazinePushResponse.getResult();
                        // Only status 100 builds the list. On success, the page info is passed on
                        // exactly as the server returned it.
                        if (100 == result.getStatusInfo().getStatusCode()) {
                            MagazinePushResponse.Result.ColumnInfo columnInfo = result.getColumnInfo();
                            PageInfo pageInfo = result.getPageInfo();
                            List<MagazineListItem> magazineList = new ArrayList<MagazineListItem>();
                            // A missing column, a missing detail list or an empty detail list
                            // leaves magazineList empty. updateMagazineAdapter is still called, so
                            // the view gets an empty page rather than a failure.
                            if (columnInfo != null && columnInfo.getColumndetail() != null && columnInfo.getColumndetail().size() != 0) {
                                List<MagazinePushResponse.Result.ColumnInfo.ColumnDetail> columnDetail = columnInfo.getColumndetail();
                                for (MagazinePushResponse.Result.ColumnInfo.ColumnDetail detail : columnDetail) {
                                    //包装类型为MagazineListItem,如果MagazineListItem结构修改此处随着修改
                                    MagazineListItem item = new MagazineListItem();
                                    item.setMagazineName(detail.getItemName());
                                    item.setMagazineId(detail.getItemId());
                                    item.setLastestVolume(detail.getLastestVolume());
                                    item.setLastestImage(detail.getLastestImage());
                                    item.setDescription(detail.getDescription());
                                    item.setLastestId(detail.getLastestId());
                                    magazineList.add(item);
                                }
                            }
                            mView.updateMagazineAdapter(magazineList, pageInfo);
                        } else {
                            mView.loadDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Request errors and non-100 statuses are reported to the view the same
                        // way.
                        mView.loadDataFailed();
                    }
                });
    }

    private void getTopMagazine() {
        LogUtils.e(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()));
        ApiManager.getReadService().getMagazineAllData(ParamsFactory.getMagazineAllData(PersonUtil.getCurrentUserId()))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<ReadResponse>() {
                    @Override
                    public void onNext(ReadResponse magazinePushResponse) {
                        ReadResponse.Result result = magazinePushResponse.getResult();
                        if (100 == result.getStatusInfo().getStatusCode()) {
                            ReadResponse.Result.Column columnInfo = result.getColumn();
                            List<MagazineListItem> magazineList = new ArrayList<MagazineListItem>();
                            if (columnInfo != null && columnInfo.getColumndetail() != null && columnInfo.getColumndetail().size() > 0) {
                                List<ReadResponse.Result.Column.ColumnDetail> columnDetail = columnInfo.getColumndetail();
                                for (ReadResponse.Result.Column.ColumnDetail detail : columnDetail) {
                                    //包装类型为MagazineListItem,如果MagazineListItem结构修改此处随着修改
                                    MagazineListItem item = new MagazineListItem();
                                    item.setMagazineName(detail.getItemName());
                                    item.setMagazineId(detail.getItemId());
                                    item.setLastestVolume(detail.getLastestVolume());
                                    item.setLastestImage(detail.getLastestImage());
                                    item.setDescription(detail.getDescription());
                                    item.setLastestId(detail.getLastestId());
                                    magazineList.add(item);
                                }
                            }
                            //手动赋值page信息
                            PageInfo pageInfo = new PageInfo();
                            pageInfo.setCurrentPageNum(1);
                            pageInfo.setTotalPageNum(1);
                            pageInfo.setTotalItemNum(magazineList.size());
                            mView.updateMagazineAdapter(magazineList, pageInfo);
                        } else {
                            mView.loadDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.loadDataFailed();
                    }
                });
    }

    private void getNormalMagazine(String classId, int currentPage) {
        // Logs the parameters built from class id, page and pageLimit before the same values are
        // sent.
        LogUtils.e(ParamsFactory.getMagazineClassResource(classId, currentPage, pageLimit));
        ApiManager.getReadService().getMagazineClassResource(ParamsFactory.getMagazineClassResource(classId, currentPage, pageLimit))
                .compose(new ThreadScheduler<>())
                .subscribe(new AdoreSubscriber<MagazineResourceResponse>() {
                    @Override
                    public void onNext(MagazineResourceResponse magazineResourceResponse) {
                        MagazineResourceResponse.Result result = magazineResourceResponse.getResult();
                        // On status 100 the server's magazine list and page info are forwarded
                        // without conversion, since this endpoint already returns MagazineListItem
                        // objects.
                        if (100 == result.getStatusInfo().getStatusCode()) {
                            PageInfo pageInfo = result.getPageInfo();

                            List<MagazineListItem> magazineList = result.getMagazineList();
                            mView.updateMagazineAdapter(magazineList, pageInfo);
                        } else {
                            mView.loadDataFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Matches the top-list path: a request error and a non-100 status both end
                        // in loadDataFailed.
                        mView.loadDataFailed();
                    }
                });
    }
}
