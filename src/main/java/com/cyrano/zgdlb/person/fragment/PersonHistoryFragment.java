/*
 * Shows the reading history as a paged list from the local greenDAO database, for one of two tabs
 * chosen by the type argument: items read today or items read earlier. initData, pull-to-refresh
 * and every return to visibility load from page 0, while the adapter's load-more callback advances
 * mCurrentOffset and asks for the next page. setUpHistoryData reads one page of 30 records and
 * attaches each record's images. It then splits the page by day and gives only this tab's half to
 * the adapter, replacing the list on page 0 and appending on later pages.
 */
package com.cyrano.zgdlb.person.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.person.info.ReadHistoryInfo;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListItemDao;
import com.cyrano.zgdlb.database.greendao.ReadHistoryInfoDao;
import com.cyrano.zgdlb.person.adapter.PersonHistoryAdapter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class PersonHistoryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    public static final String TYPE_TODAY = "type_today";
    public static final String TYPE_BEFORE = "type_before";
    private static final String TYPE = "type";
    private String mType;
    private PersonHistoryAdapter mHistoryAdapter;
    /**
     * Page index, not a row count; the query skips PAGE_LIMIT times this many rows.
     */
    private int mCurrentOffset = 0;
    private final int PAGE_LIMIT = 30;

    @Override
    protected void initView(View view) {
        // Reads the tab type that getInstance stored under TYPE.
        mType = getArguments().getString(TYPE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
        mHistoryAdapter = new PersonHistoryAdapter(null);
        mRecyclerView.setAdapter(mHistoryAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        // Binding to the RecyclerView lets the adapter inflate the empty layout from its resource
        // id in the next call.
        mHistoryAdapter.bindToRecyclerView(mRecyclerView);
        mHistoryAdapter.setEmptyView(R.layout.layout_empty_history);
    }

    @Override
    protected void initData() {
        setUpHistoryData(mCurrentOffset);
    }

    /**
     * Loads one page, newest first; for example offset 2 skips 60 rows and reads rows 61 to 90.
     */
    private void setUpHistoryData(int offset) {
        // Ends any pending load-more state before the page is read, so the adapter can ask for
        // more again.
        mHistoryAdapter.loadMoreComplete();
        // Records whose ReadTime is 0 are left out of the history.
        List<ReadHistoryInfo> cacheMagazine = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao().queryBuilder().
                where(ReadHistoryInfoDao.Properties.ReadTime.notEq(0))
                .orderDesc(ReadHistoryInfoDao.Properties.ReadTime)
                .offset(PAGE_LIMIT * offset)
                .limit(PAGE_LIMIT)
                .list();

        // An empty page stops the refresh spinner, and loadMoreEnd tells the adapter there are no
        // further pages.
        if (cacheMagazine == null || cacheMagazine.size() == 0) {
            mRefreshLayout.setRefreshing(false);
            mHistoryAdapter.loadMoreEnd();
            return;
        }

        for (ReadHistoryInfo readHistoryInfo : cacheMagazine) {
            // Each record's image list comes from a separate query keyed on its article id, so a
            // page of 30 runs 30 extra queries.
            List imgList = GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().queryBuilder()
                    .where(ArticleImageListItemDao.Properties.MagazineArticleId.eq(readHistoryInfo.getArticle_id()))
                    .list();
            Log.e("size", "size" + imgList.size());
            readHistoryInfo.setArticleImageList(imgList);
        }


        List<ReadHistoryInfo> todays = new ArrayList<>();
        List<ReadHistoryInfo> befores = new ArrayList<>();
        // Splitting happens after paging, so one tab can get fewer than 30 items from a full page;
        // a full page with none for this tab is skipped for the next one.
        for (int i = 0; i < cacheMagazine.size(); i++) {
            ReadHistoryInfo readHistoryInfo = cacheMagazine.get(i);
            // A read counts as today when the first field of its formatted time matches the first
            // field for the current time.
            String[] time = FhfxUtil.formatReadTime(readHistoryInfo.getReadTime());
            String[] currentTime = FhfxUtil.formatReadTime(System.currentTimeMillis());
            if (time[0].equals(currentTime[0])) {
                todays.add(readHistoryInfo);
            } else {
                befores.add(readHistoryInfo);
            }
        }

        List<ReadHistoryInfo> pageItems = mType.equals(TYPE_TODAY) ? todays : befores;
        // A shorter page with no match for this tab is the last page, so it falls through and sets
        // or appends an empty list.
        if (pageItems.isEmpty() && cacheMagazine.size() == PAGE_LIMIT) {
            mCurrentOffset = offset + 1;
            setUpHistoryData(mCurrentOffset);
            return;
        }

        if (mType.equals(TYPE_TODAY)) {
            // Page 0 replaces the adapter contents; later pages append to them.
            if (offset > 0) {
                mHistoryAdapter.addData(todays);
            } else {
                mHistoryAdapter.setNewData(todays);
            }
        } else {
            if (offset > 0) {
                mHistoryAdapter.addData(befores);
            } else {
                mHistoryAdapter.setNewData(befores);
            }
        }

        mRefreshLayout.setRefreshing(false);
    }

    @Override
    protected void initEvent() {
        mHistoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances one page; the skip in setUpHistoryData may move mCurrentOffset further.
                mCurrentOffset++;
                setUpHistoryData(mCurrentOffset);
            }
        }, mRecyclerView);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_person_history;
    }

    /**
     * Creates the fragment for one tab, passing TYPE_TODAY or TYPE_BEFORE through the arguments
     * bundle.
     */
    public static SupportFragment getInstance(String type) {
        PersonHistoryFragment fragment = new PersonHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        mCurrentOffset = 0;
        // Clearing first matters because the empty-page branch returns without touching the data,
        // which would otherwise leave the old rows on screen.
        mHistoryAdapter.setNewData(null);
        setUpHistoryData(mCurrentOffset);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads from the first page each time the fragment becomes visible.
        onRefresh();
    }
}
