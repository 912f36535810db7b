/*
 * Shows one credits ranking list in a pull-to-refresh list; the ranking is chosen by the int given
 * to getInstance. getInstance stores that type in the arguments, and initData reads it back,
 * creates the presenter and requests the ranking. Pulling to refresh repeats the request with the
 * same type. The presenter answers through updateRankingList, updateTotalRanking or showFailed,
 * and the last two report to the host activity taken in onAttach.
 */
package com.cyrano.zgdlb.find.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.find.info.SelfUserCreditsRanking;
import com.cyrano.zgdlb.bean.find.info.UserCreditsRankingListItem;
import com.cyrano.zgdlb.find.adapter.FindRankingListAdapter;
import com.cyrano.zgdlb.find.contract.FindRankingFragmentContract;
import com.cyrano.zgdlb.find.presenter.FindRankingFragmentPresenter;

import java.util.List;

public class FindRankingFragment extends BaseFragment implements FindRankingFragmentContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Ranking type values sent to the presenter as the request type; only RANKING_TYPE_TOTAL
     * changes behaviour here, in updateTotalRanking.
     */
    public static final int RANKING_TYPE_TOTAL = 1;
    public static final int RANKING_TYPE_DAY = 2;
    public static final int RANKING_TYPE_WEEK = 3;
    public static final int RANKING_TYPE_MONTH = 4;
    private static final String ARGS_TYPE = "TYPE";

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout mRefreshLayout;

    private int mRankingType;
    private FindRankingFragmentPresenter mPresenter;
    private FindRankingListAdapter mAdapter;
    private loadUserRankingCallback mRankingCallback;

    /**
     * Use this rather than the constructor, so the type is kept in the arguments bundle where
     * initData reads it; any int is stored as given.
     */
    public static FindRankingFragment getInstance(int rankingType){
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_TYPE,rankingType);
        FindRankingFragment fragment = new FindRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View v) {
        // 初始化视图
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Starts with no data; the list fills when updateRankingList replaces it.
        mAdapter = new FindRankingListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // 初始化下拉刷新控件
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData() {
        // 初始化数据
        mRankingType = getArguments().getInt(ARGS_TYPE);
        mPresenter = new FindRankingFragmentPresenter(this);
        mPresenter.getUserIntegralRanking(mRankingType);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement loadUserRankingCallback, or this cast throws
        // ClassCastException.
        mRankingCallback = (loadUserRankingCallback) context;
    }

    @Override
    public void updateRankingList(List<UserCreditsRankingListItem> list) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.replaceData(list);
    }

    @Override
    public void updateTotalRanking(SelfUserCreditsRanking selfUserCreditsRanking) {
        // Only a fragment of the total type reports the user's own entry to the host; fragments of
        // other types drop it.
        if (mRankingType == RANKING_TYPE_TOTAL){
            // 如果是总榜,则回调总榜信息到顶层布局
            if (mRankingCallback != null){
                mRankingCallback.loadUserRankingInfo(selfUserCreditsRanking);
            }
        }
    }

    @Override
    public void showFailed() {
        mRefreshLayout.setRefreshing(false);
        mRankingCallback.loadFailed();
    }

    /**
     * Implemented by the host: loadUserRankingInfo receives the user's own entry from the total
     * ranking, and loadFailed is called when a ranking request fails.
     */
    public interface loadUserRankingCallback{
        void loadUserRankingInfo(SelfUserCreditsRanking selfUserCreditsRanking);
        void loadFailed();
    }


    @Override
    public void onRefresh() {
        mPresenter.getUserIntegralRanking(mRankingType);
    }
}
