/*
 * Shows the search start screen: a tag cloud of hot keywords from the presenter and a list of the
 * newest saved search history entries. initData asks the presenter for hot keywords, which come
 * back through updateHotKeywords, and loads the history from the database through the DAO. A tap
 * on a hot tag or a history row passes its keyword string to the single listener set with
 * setOnTagClickListener; with no listener set, the tap does nothing. Deleting a history row
 * removes it from the database and reloads the list.
 */
package com.cyrano.zgdlb.search.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.person.info.KeywordsInfo;
import com.cyrano.zgdlb.bean.person.other.SearchHistory;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.SearchHistoryDao;
import com.cyrano.zgdlb.search.adapter.SearchHistoryAdapter;
import com.cyrano.zgdlb.search.contract.SearchGuideContract;
import com.cyrano.zgdlb.search.presenter.SearchGuidePresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchGuideFragment extends BaseFragment implements SearchGuideContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;

    private List<KeywordsInfo> mKeywordsInfoList;

    private SearchHistoryDao mSearchHistoryDao;
    private SearchHistoryAdapter mHistoryAdapter;
    private List<SearchHistory> mSearchHistories;

    private OnGuideFragmentTagClickListener mTagClickListener;

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistoryAdapter = new SearchHistoryAdapter(null);
        mRecyclerView.setAdapter(mHistoryAdapter);
    }

    @Override
    protected void initData() {
        new SearchGuidePresenter(this).getHotKeywords();
        // The DAO must be set before refreshSearchHistories, which queries it.
        mSearchHistoryDao = GreenDaoManager.getInstance().getSession().getSearchHistoryDao();
        refreshSearchHistories();
    }

    @Override
    protected void initEvent() {
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem yields null for a position outside the data, hence the check.
                SearchHistory searchHistory = (SearchHistory) adapter.getItem(position);
                if (mTagClickListener != null && searchHistory != null) {
                    mTagClickListener.onTagClick(searchHistory.getKeyword());
                }
            }
        });
        mHistoryAdapter.setOnDeleteClickListener(new SearchHistoryAdapter.onSearchDeleteClickListener() {
            @Override
            public void onSearchDeleteClick(SearchHistory searchHistory) {
                // Deletes the row from the database, then queries again so that the list matches
                // storage.
                mSearchHistoryDao.delete(searchHistory);
                refreshSearchHistories();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_guide;
    }

    private void refreshSearchHistories() {
        // Sorts newest first by creation time and keeps at most 10 rows; for example, with 15
        // saved searches only the 10 latest show.
        mSearchHistories = mSearchHistoryDao.queryBuilder().orderDesc(SearchHistoryDao.Properties.CreateTime).
                limit(10).list();
        mHistoryAdapter.setNewData(mSearchHistories);

    }

    @Override
    public void updateHotKeywords(List<KeywordsInfo> data) {
        mKeywordsInfoList = data;
        setUpChildViews();
    }

    private void setUpChildViews() {
        KeywordsAdapter keywordsAdapter = new KeywordsAdapter(mKeywordsInfoList);
        // Hot keywords may arrive after unbind has cleared the view, so the layout is checked for
        // null.
        if (mFlowLayout != null) {
            mFlowLayout.setAdapter(keywordsAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes the same list handed to the adapter, so the tag maps
                    // back to its keyword.
                    KeywordsInfo keywordsInfo = mKeywordsInfoList.get(position);
                    if (mTagClickListener != null) {
                        mTagClickListener.onTagClick(keywordsInfo.getKeywords());
                    }
                    // Returning true marks the tap as handled.
                    return true;
                }
            });
        }
    }

    private class KeywordsAdapter extends TagAdapter<KeywordsInfo> {

        public KeywordsAdapter(List<KeywordsInfo> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, KeywordsInfo keywordsInfo) {
            // Inflated without attaching; the flow layout adds the returned view itself.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_search_hot, parent, false);
            TextView tv = (TextView) inflate.findViewById(R.id.keyword_name);
            tv.setText(keywordsInfo.getKeywords());
            return inflate;
        }
    }

    /**
     * Only one listener is kept: a later call replaces the earlier one, and null turns off both
     * tag and history taps.
     */
    public void setOnTagClickListener(OnGuideFragmentTagClickListener tagClickListener) {
        mTagClickListener = tagClickListener;
    }

    public interface OnGuideFragmentTagClickListener {
        void onTagClick(String tag);
    }
}
