/*
 * Shows a paged three-column grid of audio entries for one audio class, loading page 1 from the
 * presenter when data is initialised and later pages as the adapter asks for more.
 * `currentPageNum` is shared by all the paging paths. The load-more listener increments it, the
 * success callback overwrites it from the returned `PageInfo`, the failure callback rolls it back,
 * and `reFreshData` resets it to 1. Every success or failure sends the "childFragmentRefreshEnd"
 * broadcast, so whoever started a refresh always learns it finished. Tapping an entry opens
 * `AudioPlayActivity` with that entry as an extra.
 */
package com.cyrano.zgdlb.read.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.read.activity.AudioPlayActivity;
import com.cyrano.zgdlb.read.adapter.AudioClassAdapter;
import com.cyrano.zgdlb.read.contract.AudioClassFragmentContract;
import com.cyrano.zgdlb.read.presenter.AudioClassFragmentPresenter;

import java.util.List;

public class AudioClassFragment extends BaseFragment implements AudioClassFragmentContract.View {

    /**
     * Key under which `newInstance` also stores the class id as a plain string; `initData` reads
     * only the serialized item stored under `ARGS_EXTRA`.
     */
    public static final String EXTRA_ID = "AudioClassItemID";
    private static final String ARGS_EXTRA = "AudioClassItem";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private AudioClassItem mClassItem;
    /**
     * Page last requested or loaded, starting at 1; page 1 replaces the grid contents and any
     * higher page is appended.
     */
    private int currentPageNum = 1;
    private AudioClassFragmentPresenter mAudioClassFragmentPresenter;
    private AudioClassAdapter mAudioClassAdapter;

    public static AudioClassFragment newInstance(AudioClassItem item) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ID, item.getClassId());
        args.putSerializable(ARGS_EXTRA, item);
        AudioClassFragment fragment = new AudioClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reset before `super.onViewCreated` so a view recreated for the same fragment instance
        // pages again from the first page rather than from the last page loaded.
        currentPageNum = 1;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_audio_class;
    }

    @Override
    protected void initView(View view) {
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Starts with no data; rows arrive only through `updateAudioAdapter`.
        mAudioClassAdapter = new AudioClassAdapter(null);
        mRecycler.setAdapter(mAudioClassAdapter);
    }

    @Override
    protected void initData() {
        mAudioClassFragmentPresenter = new AudioClassFragmentPresenter(this);
        mClassItem = (AudioClassItem) getArguments().getSerializable(ARGS_EXTRA);
        // Without a class item in the arguments no request is made and the grid stays empty.
        if (mClassItem != null) {
            mAudioClassFragmentPresenter.getAudioClassResource(mClassItem, currentPageNum);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void updateAudioAdapter(final List<AudioListItem> list, final PageInfo pageInfo) {
        // Signals refresh end on every successful response, whether for page 1 or a later page.
        refreshEnd();
        mAudioClassAdapter.loadMoreComplete();
        // The server's page number wins over the locally incremented one.
        currentPageNum = pageInfo.getCurrentPageNum();
        // Page 1 (first load or `reFreshData`) replaces the list, while a later page is appended
        // after what is already shown.
        if (currentPageNum > 1) {
            mAudioClassAdapter.addData(list);
        } else {
            mAudioClassAdapter.setNewData(list);
        }
        // On the last page, load-more is switched off so no further requests are triggered by
        // scrolling.
        if (currentPageNum == pageInfo.getTotalPageNum()) {
            mAudioClassAdapter.loadMoreEnd();
        }
        // Re-registered on each response so the closure sees the latest `pageInfo`. With total 3
        // and current 2, a request bumps the counter to 3 and asks for page 3; at 3 it only ends
        // loading.
        mAudioClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (currentPageNum < pageInfo.getTotalPageNum()) {
                    currentPageNum++;
                    mAudioClassFragmentPresenter.getAudioClassResource(mClassItem, currentPageNum);
                } else {
                    mAudioClassAdapter.loadMoreEnd();
                }
            }
        }, mRecycler);
        mAudioClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, which holds only
                // `AudioListItem` rows added here.
                AudioListItem audioListItem = (AudioListItem) adapter.getData().get(position);
                startActivity(new Intent(getActivity(), AudioPlayActivity.class).putExtra("AudioListItem", audioListItem));
            }
        });
    }

    @Override
    public void loadDataFailed() {
        refreshEnd();
        // Rolls back the counter so the next load-more retries the same page. If page 2 fails, the
        // counter goes from 2 to 1, and the next request increments it back to 2. A failing page 1
        // stays at 1.
        if (currentPageNum > 1) {
            currentPageNum--;
        }
        // The failure callback can run when no adapter exists, so the null check avoids a crash.
        if (mAudioClassAdapter != null) {
            mAudioClassAdapter.loadMoreFail();
        }
    }

    /**
     * Restarts from page 1 so the response replaces the grid. Without a presenter, it still
     * broadcasts refresh end so the caller's refresh indicator is not left waiting.
     */
    public void reFreshData() {
        currentPageNum = 1;
        if (mAudioClassFragmentPresenter != null) {
            mAudioClassFragmentPresenter.getAudioClassResource(mClassItem, currentPageNum);
        } else {
            refreshEnd();
        }

    }

    private void refreshEnd() {
        // Sent through the application context, so it does not depend on this fragment still being
        // attached.
        Intent intent = new Intent("childFragmentRefreshEnd");
        App.getContext().sendBroadcast(intent);
    }
}
