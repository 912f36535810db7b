/*
 * Shows a combined search result page with three sections, for articles, magazines and audio, each
 * filled by its own list callback from SearchAllPresenter. The keyword comes from the fragment
 * arguments. initView builds the three adapters, and initData and updateKeyword then configure
 * them and ask the presenter for results, so initView must run before either. A pull-to-refresh
 * repeats the same request. Each "more" link only reports a tab index to the host through
 * OnChangeTabListener, so this fragment does no switching itself.
 */
package com.cyrano.zgdlb.search.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.search.adapter.SearchArticleListAdapter;
import com.cyrano.zgdlb.search.adapter.SearchAudioAdapter;
import com.cyrano.zgdlb.search.adapter.SearchMagazineAdapter;
import com.cyrano.zgdlb.search.contract.SearchAllContract;
import com.cyrano.zgdlb.search.presenter.SearchAllPresenter;

import java.util.List;

public class SearchAllFragment extends BaseFragment implements SearchAllContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tab indices passed to OnChangeTabListener.onTabClick: 1 for articles, 2 for magazines and 3
     * for audio. The host decides what each index selects.
     */
    private static final int TAB_FIRST = 1;
    private static final int TAB_SECOND = 2;
    private static final int TAB_THIRD = 3;
    /**
     * Argument key under which newInstance stores the keyword and initData reads it back.
     */
    private static final String ARGS_ITEMS = "keyword";

    /**
     * Limit sent with every request from this fragment. It is a String because the presenter
     * method takes the limit as text.
     */
    private static final String PAGE_LIMIT = "3";

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.article_keyword)
    TextView mArticleKeyword;
    @BindView(R.id.article_recycler_view)
    RecyclerView mArticleRecyclerView;
    @BindView(R.id.article_search_more)
    TextView mArticleSearchMore;
    @BindView(R.id.article_search_layout)
    LinearLayout mArticleSearchLayout;

    @BindView(R.id.magazine_keyword)
    TextView mMagazineKeyword;
    @BindView(R.id.magazine_recycler_view)
    RecyclerView mMagazineRecyclerView;
    @BindView(R.id.magazine_search_more)
    TextView mMagazineSearchMore;
    @BindView(R.id.magazine_search_layout)
    LinearLayout mMagazineSearchLayout;

    @BindView(R.id.audio_keyword)
    TextView mAudioKeyword;
    @BindView(R.id.audio_recycler_view)
    RecyclerView mAudioRecyclerView;
    @BindView(R.id.audio_search_more)
    TextView mAudioSearchMore;
    @BindView(R.id.audio_search_layout)
    LinearLayout mAudioSearchLayout;
    @BindView(R.id.lay_empty)
    FrameLayout layEmpty;
    @BindView(R.id.bg_empty)
    TextView bgEmpty;

    @BindView(R.id.layout_search_empty)
    LinearLayout mLayoutSearchEmpty;

    private String mKeyword;
    /**
     * Nothing in this class changes it, so every request here asks for page 1, and the page-1 test
     * in showLoading always holds.
     */
    private int mCurrentPage = 1;
    private SearchArticleListAdapter mListItemAdapter;
    private SearchMagazineAdapter mMagazineAdapter;
    private SearchAudioAdapter mAudioAdapter;
    private SearchAllPresenter mAllPresenter;
    /**
     * Set by the host through setOnChangeTabListener. Every click handler checks it for null, so a
     * "more" click does nothing while no listener is set.
     */
    public SearchAllFragment.OnChangeTabListener mChangeTabListener;

    /**
     * putSerializable stores the String as is, and getString in initData can read it back because
     * the stored object is a String.
     */
    public static SearchAllFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_ITEMS, keyword);
        SearchAllFragment fragment = new SearchAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_all;
    }

    /**
     * setRefreshing(true) is applied first, so isRefreshing() is true on the next line and bgEmpty
     * becomes visible while mCurrentPage is 1. The mRefreshLayout null check also covers bgEmpty,
     * because unbind clears both together.
     */
    @Override
    public void showLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
            bgEmpty.setVisibility(mRefreshLayout.isRefreshing() && mCurrentPage == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initView(View rootView) {
        // One DividerItemDecoration instance is shared by all three lists, so they draw the same
        // vertical divider.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mArticleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mArticleRecyclerView.addItemDecoration(decoration);
        mArticleRecyclerView.setNestedScrollingEnabled(false);
        // Each adapter starts with null data. initData and updateKeyword later give them the
        // keyword, and the update callbacks give them rows.
        mListItemAdapter = new SearchArticleListAdapter(null, getChildFragmentManager());
        mArticleRecyclerView.setAdapter(mListItemAdapter);

        mMagazineRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mMagazineRecyclerView.addItemDecoration(decoration);
        mMagazineRecyclerView.setNestedScrollingEnabled(false);
        mMagazineAdapter = new SearchMagazineAdapter(null);
        mMagazineRecyclerView.setAdapter(mMagazineAdapter);

        mAudioRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAudioRecyclerView.addItemDecoration(decoration);
        mAudioRecyclerView.setNestedScrollingEnabled(false);
        mAudioAdapter = new SearchAudioAdapter(null);
        mAudioRecyclerView.setAdapter(mAudioAdapter);
    }

    @Override
    protected void initData() {

        // getArguments() is dereferenced without a check, so the fragment must be created through
        // newInstance or given an arguments Bundle in some other way.
        mKeyword = getArguments().getString(ARGS_ITEMS);
        mArticleKeyword.setText(getString(R.string.search_all_article, mKeyword));
        mMagazineKeyword.setText(getString(R.string.search_all_magazine, mKeyword));
        mAudioKeyword.setText(getString(R.string.search_all_audio, mKeyword));
        mListItemAdapter.setKeyword(mKeyword);
        mMagazineAdapter.setKeyword(mKeyword);
        mAudioAdapter.setKeyword(mKeyword);

        // The presenter is created here, not in initView, so updateKeyword and onRefresh work only
        // after initData has run.
        mAllPresenter = new SearchAllPresenter(this);
        // Only the article search is requested here. The magazine and audio sections change only
        // when their update callbacks are invoked.
        mAllPresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);

    }

    @Override
    protected void initEvent() {
        // The fragment itself implements OnRefreshListener, so a swipe goes to onRefresh below.
        mRefreshLayout.setOnRefreshListener(this);
        mArticleSearchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeTabListener != null) {
                    mChangeTabListener.onTabClick(TAB_FIRST);
                }
            }
        });

        mMagazineSearchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeTabListener != null) {
                    mChangeTabListener.onTabClick(TAB_SECOND);
                }
            }
        });

        mAudioSearchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeTabListener != null) {
                    mChangeTabListener.onTabClick(TAB_THIRD);
                }
            }
        });
    }

    /**
     * Re-runs the search for a new keyword. It requires initData to have run first, because it
     * uses the presenter and adapters created there.
     */
    public void updateKeyword(String keyword) {
        mKeyword = keyword;
        mListItemAdapter.setKeyword(keyword);
        mMagazineAdapter.setKeyword(keyword);
        mAudioAdapter.setKeyword(keyword);
        // Shows the empty layout and hides all three sections before the request. Only the
        // sections whose update callback fires again become visible, so sections left over from
        // the previous keyword stay hidden.
        showOrHideEmptyView(true);
        mArticleSearchLayout.setVisibility(View.GONE);
        mMagazineSearchLayout.setVisibility(View.GONE);
        mAudioSearchLayout.setVisibility(View.GONE);
        mArticleKeyword.setText(getString(R.string.search_all_article, mKeyword));
        mMagazineKeyword.setText(getString(R.string.search_all_magazine, mKeyword));
        mAudioKeyword.setText(getString(R.string.search_all_audio, mKeyword));
        mAllPresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);
    }

    @Override
    public void hideLoading() {
        // setRefreshing(false) is applied first, so isRefreshing() then returns false and bgEmpty
        // always ends up GONE here.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            bgEmpty.setVisibility(mRefreshLayout.isRefreshing() && mCurrentPage == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * true shows layEmpty. false hides it and also stops the refresh spinner through hideLoading,
     * so any section that arrives ends the loading state.
     */
    public void showOrHideEmptyView(boolean isEmpty) {
        if (layEmpty != null) {
            layEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if (!isEmpty) {
            hideLoading();
        }
    }

    @Override
    public void updateArticleList(List<MagazineArticleListItem> list) {
        // Each section callback hides the empty view, reveals its own section and replaces its
        // adapter data. The null checks keep a callback that arrives after unbind from touching
        // cleared views.
        showOrHideEmptyView(false);
        if (mArticleSearchLayout != null) {
            mArticleSearchLayout.setVisibility(View.VISIBLE);
        }
        if (mListItemAdapter != null) {
            mListItemAdapter.setNewData(list);
        }
    }

    @Override
    public void updateMagazineList(List<MagazineListItem> list) {
        showOrHideEmptyView(false);
        if (mMagazineSearchLayout != null) {
            mMagazineSearchLayout.setVisibility(View.VISIBLE);
        }
        if (mMagazineAdapter != null) {
            mMagazineAdapter.setNewData(list);
        }
    }

    @Override
    public void updateAudioList(List<AudioListItem> list) {
        showOrHideEmptyView(false);
        if (mAudioSearchLayout != null) {
            mAudioSearchLayout.setVisibility(View.VISIBLE);
        }
        if (mAudioAdapter != null) {
            mAudioAdapter.setNewData(list);
        }
    }

    @Override
    public void onRefresh() {
        // Repeats the initial request with the same keyword, page 1 and limit 3. The spinner is
        // stopped when a section update calls hideLoading through showOrHideEmptyView(false).
        mAllPresenter.getSearchArticleList(mKeyword, mCurrentPage, PAGE_LIMIT);
    }

    public void setOnChangeTabListener(SearchAllFragment.OnChangeTabListener listener) {
        mChangeTabListener = listener;
    }

    /**
     * Implemented by the host to react to a "more" link. index is one of TAB_FIRST, TAB_SECOND or
     * TAB_THIRD.
     */
    public interface OnChangeTabListener {
        void onTabClick(int index);
    }
}
