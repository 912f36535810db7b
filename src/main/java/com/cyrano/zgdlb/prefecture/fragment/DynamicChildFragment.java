/*
 * Shows a pull-to-refresh, load-more list of news titles for one category, whose id comes from the
 * fragment arguments. DynamicChildPresenter is asked for page 1 on first load and on refresh, and
 * for the page held in index on load more. Results come back to updateListAdapter to replace,
 * addListAdapter to append or report the end, and failListAdapter to undo the page step. Each
 * callback closes its spinner one second later, checking the bound view for null around the delay.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.prefecture.adapter.DynamicListAdapter;
import com.cyrano.zgdlb.prefecture.contract.DynamicChildContract;
import com.cyrano.zgdlb.prefecture.presenter.DynamicChildPresenter;

import java.util.List;

/**
 * 动态分类下的子信息列表
 */
public class DynamicChildFragment extends BaseFragment implements DynamicChildContract.View {
    @BindView(R.id.dynamic_recycle_child)
    PullToRefreshRecyclerView recyclerView;
    DynamicChildPresenter dynamicChildPresenter;
    DynamicListAdapter dynamicListAdapter;
    /**
     * Next page for load more; refresh resets it to 2 because page 1 is fetched by the initial
     * load and refresh.
     */
    int index = 2;
    /**
     * Parsed to int on every request, so it must hold a number; null or non-numeric text throws
     * NumberFormatException.
     */
    String category_id;
    String category_name;

    /**
     * The returned Bundle is empty, so the caller must put category_id and category_name into
     * getArguments() before the view is built.
     */
    public static DynamicChildFragment newInstance() {
        Bundle args = new Bundle();
        DynamicChildFragment fragment = new DynamicChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Read when the view is built, before initData sends the first request with this id.
        category_id = getArguments().getString("category_id");
        category_name = getArguments().getString("category_name");

        // The width sets the pull distance: 1080 px gives a 180 px threshold.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        int screenWidth =  defaultDisplay.getWidth();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // No data until the first page arrives in updateListAdapter.
        dynamicListAdapter = new DynamicListAdapter(null);
        recyclerView.setAdapter(dynamicListAdapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setRefreshLimitHeight(screenWidth / 6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    protected void initData() {
        dynamicChildPresenter = new DynamicChildPresenter(this);
        // The first request always asks for page 1 as a fresh load, not load more.
        dynamicChildPresenter.getDynamicChildList(Integer.parseInt(category_id),1, false);
    }


    @Override
    protected void initEvent() {
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                dynamicChildPresenter.getDynamicChildList(Integer.parseInt(category_id),1, false);
                // The next load more will ask for page 2 after a refresh.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                // The true flag marks this as load more, which failListAdapter receives back as
                // loadMore.
                dynamicChildPresenter.getDynamicChildList(Integer.parseInt(category_id),index, true);
                // The counter advances when the request is sent and steps back if it fails.
                index++;
            }
        });
    }

    @Override
    public void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> listBeens) {
        // Replaces the list, because this callback answers page-1 requests.
        dynamicListAdapter.setData(listBeens);

        if (recyclerView != null) {
            // The spinner closes after one second. The inner check covers the field being cleared
            // by unbinding during the wait.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null) {
                        recyclerView.setRefreshComplete();
                    }
                }
            }, 1000);
        }


    }

    @Override
    public void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> listBeens, boolean haveData) {
        // When haveData is false, nothing is appended; the user is told there is no more, and the
        // spinner still closes.
        if(haveData){
            dynamicListAdapter.addData(listBeens);
            if (recyclerView != null) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null) {
                            recyclerView.setLoadMoreComplete();
                        }
                    }
                }, 1000);
            }

        }else{
            Toast.makeText(getActivity(), "已无更多", Toast.LENGTH_SHORT).show();
            if (recyclerView != null) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null) {
                            recyclerView.setLoadMoreComplete();
                        }
                    }
                }, 1000);
            }
        }

    }

    @Override
    public void failListAdapter(final boolean loadMore) {
        if (loadMore) {
            // Undoes the increment made in onLoadMore so a retry requests the same page; after a
            // failed page 2, index is back at 2.
            index--;
        }
        if (recyclerView != null) {
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null) {
                        // The flag chooses which spinner to stop, because refresh and load more
                        // fail through this one callback.
                        if (loadMore) {
                            recyclerView.setLoadMoreComplete();
                        } else {
                            recyclerView.setRefreshComplete();
                        }

                    }
                }
            }, 1000);
        }
    }

    @Override
    protected int getLayoutRes() {
        // Layout that must contain dynamic_recycle_child for the bound list view.
        return R.layout.fragment_dynamic_child;
    }
}
