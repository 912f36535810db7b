/*
 * Shows a paged three-column grid of magazines for one magazine class id, loading page 1 in
 * `initData` and further pages on the adapter's load-more request. `currentPageNum` is shared by
 * the paging paths. The load-more listener increments it, the success callback overwrites it from
 * the returned `PageInfo`, the failure callback rolls it back, and `reFreshData` resets it to 1.
 * Every success or failure sends the "childFragmentRefreshEnd" broadcast.
 */
package com.cyrano.zgdlb.read.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.read.adapter.MagazineClassAdapter;
import com.cyrano.zgdlb.read.contract.MagazineClassFragmentContract;
import com.cyrano.zgdlb.read.presenter.MagazineClassFragmentPresenter;

import java.util.List;

public class MagazineClassFragment extends BaseFragment implements MagazineClassFragmentContract.View {

    /**
     * Single argument key; `newInstance` writes the class id under it and `initData` reads it back
     * as a string.
     */
    public static final String ARGS_EXTRA = "MagazineClassItem";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private MagazineClassFragmentPresenter mClassFragmentPresenter;
    private MagazineClassAdapter mMagazineClassAdapter;
    private int currentPageNum = 1;
    /**
     * Class id sent with every page request; stays null or empty when none was passed.
     */
    private String classId;

    public static MagazineClassFragment newInstance(String classId) {
        Bundle args = new Bundle();
        args.putString(ARGS_EXTRA, classId);
        args.putSerializable(ARGS_EXTRA, classId);
        MagazineClassFragment fragment = new MagazineClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reset before `super.onViewCreated` so a recreated view pages again from page 1.
        currentPageNum = 1;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_magazine_class;
    }

    @Override
    protected void initView(View view) {
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mMagazineClassAdapter = new MagazineClassAdapter(null);
        mRecycler.setAdapter(mMagazineClassAdapter);
    }

    @Override
    protected void initData() {
        mClassFragmentPresenter = new MagazineClassFragmentPresenter(this);
        classId = getArguments().getString(ARGS_EXTRA);
        // A null or empty id makes no request, leaving the grid empty.
        if (!TextUtils.isEmpty(classId)) {
            mClassFragmentPresenter.getMagazineClassResource(classId, currentPageNum);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void updateMagazineAdapter(final List<MagazineListItem> list, final PageInfo pageInfo) {
        refreshEnd();
        mMagazineClassAdapter.loadMoreComplete();
        // Page 1 replaces the list and any later page appends to it, following the server's page
        // number rather than the local one.
        currentPageNum = pageInfo.getCurrentPageNum();
        if (currentPageNum > 1) {
            mMagazineClassAdapter.addData(list);
        } else {
            mMagazineClassAdapter.setNewData(list);
        }
        if (currentPageNum == pageInfo.getTotalPageNum()) {
            mMagazineClassAdapter.loadMoreEnd();
        }
        // Re-registered on each response so the closure uses the newest total. With total 4 and
        // current 2, it asks for page 3; once current equals the total it ends loading instead.
        mMagazineClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentPageNum < pageInfo.getTotalPageNum()) {
                    currentPageNum++;
                    mClassFragmentPresenter.getMagazineClassResource(classId, currentPageNum);
                } else {
                    mMagazineClassAdapter.loadMoreEnd();
                }
            }
        }, mRecycler);
    }

    @Override
    public void loadDataFailed() {
        refreshEnd();
        // Rolls back so the next load-more retries the failed page. A failed page 3 leaves the
        // counter at 2, and the next request goes back to 3.
        if (currentPageNum > 1) {
            currentPageNum--;
        }
        if (mMagazineClassAdapter != null) {
            mMagazineClassAdapter.loadMoreFail();
        }
    }

    private void refreshEnd() {
        Intent intent = new Intent("childFragmentRefreshEnd");
        App.getContext().sendBroadcast(intent);
    }

    /**
     * Restarts from page 1. If `initData` has not yet created the presenter, it only broadcasts
     * refresh end so the caller's refresh stops.
     */
    public void reFreshData() {
        currentPageNum = 1;
        if (mClassFragmentPresenter != null) {
            mClassFragmentPresenter.getMagazineClassResource(classId, currentPageNum);
        } else {
            refreshEnd();
        }
    }
}
