/*
 * Shows a pull-to-refresh, load-more list of zone entries that ArrondiPresenter fetches page by
 * page. Page 1 is requested on first load and on every refresh, and later pages use the index
 * counter. The presenter reports back through updateListAdapter to replace the list,
 * addListAdapter to append or report the end, and failListAdapter to undo the page step. Each
 * callback stops the matching spinner after one second. The bound list field is null-checked
 * before and after that delay.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.content.Context;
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
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;
import com.cyrano.zgdlb.prefecture.adapter.ArrondiAdapter;
import com.cyrano.zgdlb.prefecture.contract.ArrondiContract;
import com.cyrano.zgdlb.prefecture.presenter.ArrondiPresenter;

import java.util.List;

/**
 * 政区专栏
 */
public class CompanyArrondiListFragment extends BaseFragment implements ArrondiContract.View {
    @BindView(R.id.arrondi_rv)
    PullToRefreshRecyclerView arrondiRv;
    ArrondiAdapter adapter;
    ArrondiPresenter arrondipresenter;
    /**
     * Next page to ask for on load more. Page 1 comes from the initial load and from refresh, so
     * counting starts at 2; after two load mores it is 4.
     */
    int index = 2;

    @Override
    protected void initView(View view) {
        // The screen width only sets how far the list must be pulled before a refresh fires.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        int screenWidth =  defaultDisplay.getWidth();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        arrondiRv.setLayoutManager(manager);
        // The adapter starts with no data until updateListAdapter supplies the first page.
        adapter = new ArrondiAdapter(null);
        arrondiRv.setAdapter(adapter);
        arrondiRv.displayLastRefreshTime(false);
        // One sixth of the width, so a 1080 px wide screen needs a 180 px pull.
        arrondiRv.setRefreshLimitHeight(screenWidth / 6);
        arrondiRv.setPullRefreshEnabled(true);
        arrondiRv.setLoadingMoreEnabled(true);
    }
    @Override
    protected void initData() {
        arrondipresenter = new ArrondiPresenter(this);
        arrondipresenter.getArrondiList(1, false);
    }

    @Override
    protected void initEvent() {
        // The listener calls arrondipresenter, which initData creates.
        arrondiRv.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                arrondipresenter.getArrondiList(1, false);
                // Resetting here makes the next load more ask for page 2 again rather than
                // continue from the old page.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                // The true flag marks this as a load-more request, which failListAdapter also
                // receives as loadMore.
                arrondipresenter.getArrondiList(index, true);
                // The page counter moves on as soon as the request is sent and steps back if it fails.
                index++;
            }
        });
    }

    @Override
    public void updateListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> zoneList) {
        // Replaces the whole list with the fresh page 1 rather than appending to it.
        adapter.setData(zoneList);
        if (arrondiRv != null) {
            // The spinner is stopped one second later. The second null check covers the field
            // being cleared by unbinding during that delay.
            arrondiRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (arrondiRv != null) {
                        arrondiRv.setRefreshComplete();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void addListAdapter(List<ArrondiResponse.ResultBean.ZoneListBean> zoneList, boolean haveData) {
        // When there is no more data, the list is left as is and only the loading spinner is
        // closed.
        if (haveData){
            adapter.addData(zoneList);
            if (arrondiRv != null) {
                arrondiRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (arrondiRv != null) {
                            arrondiRv.setLoadMoreComplete();
                        }
                    }
                }, 1000);
            }
        }else{
            Toast.makeText(getActivity(), "已无更多", Toast.LENGTH_SHORT).show();
            if (arrondiRv != null) {
                arrondiRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (arrondiRv != null) {
                            arrondiRv.setLoadMoreComplete();
                        }
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void failListAdapter(final boolean loadMore) {
        if (loadMore) {
            // Steps back the earlier increment so a retry asks for the same page; a failed request
            // for page 3 leaves index at 3 again.
            index--;
        }
        if (arrondiRv != null) {
            arrondiRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (arrondiRv != null) {
                        // loadMore picks which spinner to stop, because refresh and load more fail
                        // through this same callback.
                        if(loadMore){
                            arrondiRv.setLoadMoreComplete();
                        }else{
                            arrondiRv.setRefreshComplete();
                        }

                    }
                }
            }, 1000);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_company_arrondi_list;
    }
}
