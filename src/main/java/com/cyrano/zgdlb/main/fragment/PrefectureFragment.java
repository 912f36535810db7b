/*
 * Shows a two-column vertical grid of class items and fills it through a presenter, which calls
 * back into updateRecycleView with the loaded list. Pull-to-refresh repeats the same presenter
 * request. The spinner is stopped either by that callback or by a one-second fallback, whichever
 * comes first, and load-more is switched off.
 */
package com.cyrano.zgdlb.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.prefecture.PrefectureGridResponse;
import com.cyrano.zgdlb.prefecture.adapter.PrefectureGridAdapter;
import com.cyrano.zgdlb.prefecture.contract.PrefectureGridContract;
import com.cyrano.zgdlb.prefecture.presenter.PrefectureGridPresenter;

import java.util.ArrayList;
import java.util.List;

public class PrefectureFragment extends BaseFragment implements PrefectureGridContract.View {

    @BindView(R.id.prefecture)
    PullToRefreshRecyclerView recyclerView;
    PrefectureGridAdapter adapter;
    List<PrefectureGridResponse.ResultBean.ClassBean> classBeanList;
    PrefectureGridPresenter prefectureGridPresenter;

    /**
     * Attaches an empty argument bundle, so the fragment has arguments even though none are read
     * here.
     */
    public static PrefectureFragment newInstance() {
        Bundle args = new Bundle();
        PrefectureFragment fragment = new PrefectureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The adapter starts on this empty list, so the grid shows nothing until the presenter
        // delivers data.
        classBeanList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PrefectureGridAdapter(classBeanList);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        // This fragment is passed in as the contract view, so results come back through
        // updateRecycleView.
        prefectureGridPresenter = new PrefectureGridPresenter(getActivity(),this);
        prefectureGridPresenter.showPrefecture();
    }

    @Override
    protected void initEvent() {
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                prefectureGridPresenter.showPrefecture();
                // Fallback that ends the refresh animation after 1000 ms even if no result has
                // arrived; the null check covers the view field being cleared before the delay
                // runs.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null)
                            recyclerView.setRefreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void updateRecycleView(List<PrefectureGridResponse.ResultBean.ClassBean> classBeans) {
        // Ends the pull-to-refresh state as soon as real data arrives, before the one-second
        // fallback fires.
        adapter.setData(classBeans);
        recyclerView.setRefreshComplete();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_prefecture;
    }
}
