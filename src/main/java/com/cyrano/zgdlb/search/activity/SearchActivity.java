/*
 * Runs the search screen. It starts with a guide fragment, and the first search, whether a tapped
 * tag or a typed query, replaces that fragment with a SearchContentFragment. Typed searches after
 * that reuse the same content fragment through updateKeyword. A tag tap always loads a fresh one.
 * Every keyword searched is written to the GreenDao search history, but only if it is not already
 * there.
 */
package com.cyrano.zgdlb.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.person.other.SearchHistory;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.SearchHistoryDao;
import com.cyrano.zgdlb.search.fragment.SearchContentFragment;
import com.cyrano.zgdlb.search.fragment.SearchGuideFragment;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.search_frame_layout)
    FrameLayout mSearchFrameLayout;
    @BindView(R.id.search)
    TextView mSearch;
    @BindView(R.id.keyword_name)
    EditText mKeywordName;
    @BindView(R.id.search_clear)
    ImageView mSearchClear;
    private String mKeyword;
    /**
     * Stays null until the first search. Once set, typed searches update this fragment rather than
     * loading a new one.
     */
    private SearchContentFragment mContentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initializeView();
        initializeEvent();
    }

    private void initializeView() {
        SearchGuideFragment guideFragment = new SearchGuideFragment();
        loadRootFragment(R.id.search_frame_layout, guideFragment, false, true);
        guideFragment.setOnTagClickListener(new SearchGuideFragment.OnGuideFragmentTagClickListener() {
            @Override
            public void onTagClick(String tagName) {
                mKeyword = tagName;
                mKeywordName.setText(mKeyword);
                // A tag tap always creates a new content fragment, even if one is already shown,
                // and stores it so later typed searches update this latest instance.
                mContentFragment = SearchContentFragment.newInstance(mKeyword);
                loadRootFragment(R.id.search_frame_layout, mContentFragment, false, true);
                saveKeyword(mKeyword);
            }
        });
        // The keyword box starts empty, so the clear button starts hidden.
        mSearchClear.setVisibility(View.GONE);
    }

    private void initializeEvent() {
        mKeywordName.addTextChangedListener(new OnEditChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString().trim();
                // Visibility follows the trimmed text, so input made only of spaces keeps the
                // clear button hidden.
                mSearchClear.setVisibility((string.length() > 0) ? View.VISIBLE : View.GONE);
            }
        });
        mKeywordName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doKeywordSearch();
                }
                // Returning true consumes every editor action, not just the search action, so the
                // keyboard's default handling never runs.
                return true;
            }
        });
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doKeywordSearch();
            }
        });
        mSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") also triggers afterTextChanged, which hides the button as well. The
                // explicit GONE makes the result independent of that listener.
                mKeywordName.setText("");
                mSearchClear.setVisibility(View.GONE);
            }
        });
    }

    private void doKeywordSearch() {
        FhfxUtil.hideSoftInput(SearchActivity.this);
        mKeyword = mKeywordName.getText().toString().trim();
        // A keyword that is empty after trimming only shows a toast. It neither searches nor
        // enters the history.
        if (mKeyword.length() == 0) {
            Toast.makeText(SearchActivity.this, R.string.search_keyword_empty_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (mContentFragment == null) {
            mContentFragment = SearchContentFragment.newInstance(mKeyword);
            loadRootFragment(R.id.search_frame_layout, mContentFragment, false, true);
        } else {
            mContentFragment.updateKeyword(mKeyword);
        }
        saveKeyword(mKeyword);
    }

    /**
     * Looks up an exact match on the keyword and inserts a row only if none is found. Searching
     * "tax" twice leaves one row carrying the first search's creation time.
     */
    private void saveKeyword(String keyword) {
        SearchHistoryDao searchHistoryDao = GreenDaoManager.getInstance().getSession().getSearchHistoryDao();
        List<SearchHistory> searchHistoryList = searchHistoryDao.queryBuilder()
                .where(SearchHistoryDao.Properties.Keyword.eq(keyword))
                .list();
        if (searchHistoryList.size() == 0) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setKeyword(keyword);
            searchHistory.setCreateTime(TimeUtils.getNowString());
            searchHistoryDao.save(searchHistory);
        }
    }


    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
