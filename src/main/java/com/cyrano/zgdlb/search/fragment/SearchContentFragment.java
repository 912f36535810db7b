/*
 * Hosts four search result pages (all, articles, magazines and audio) in a ViewPager with a tab
 * indicator, all built in initView from the keyword given to newInstance. updateKeyword passes a
 * new keyword to every page. The all page can switch tabs through the listener that initEvent
 * installs. Both initEvent and updateKeyword use the page fields, so initView must run first.
 */
package com.cyrano.zgdlb.search.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.search.adapter.SearchContentAdapter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.ArrayList;

import shanyao.tabpagerindictor.TabPageIndicator;

public class SearchContentFragment extends BaseFragment {

    private static final String ARGS_ITEMS = "keyword";

    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private SearchAllFragment mAllFragment;
    private SearchArticleFragment mArticleFragment;
    private SearchMagazineFragment mMagazineFragment;
    private SearchAudioFragment mAudioFragment;

    public static SearchContentFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_ITEMS, keyword);
        SearchContentFragment fragment = new SearchContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        String keyword = getArguments().getString(ARGS_ITEMS);
        // A limit of 4 covers all four pages, so the pager keeps every page once built instead of
        // destroying distant ones. updateKeyword needs this because it calls each page directly.
        mViewPager.setOffscreenPageLimit(4);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        mAllFragment = SearchAllFragment.newInstance(keyword);
        mArticleFragment = SearchArticleFragment.newInstance(keyword);
        mMagazineFragment = SearchMagazineFragment.newInstance(keyword);
        mAudioFragment = SearchAudioFragment.newInstance(keyword);
        // The order of this list sets the tab positions: 0 is all, 1 articles, 2 magazines and 3
        // audio.
        fragmentList.add(mAllFragment);
        fragmentList.add(mArticleFragment);
        fragmentList.add(mMagazineFragment);
        fragmentList.add(mAudioFragment);
        // The child fragment manager ties the pages to this fragment's lifecycle.
        SearchContentAdapter contentAdapter = new SearchContentAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(contentAdapter);
        mTabIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabIndicator);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FhfxUtil.hideSoftInput(getActivity());
    }

    public void updateKeyword(String keyword) {
        mAllFragment.updateKeyword(keyword);
        mArticleFragment.updateKeyword(keyword);
        mMagazineFragment.updateKeyword(keyword);
        mAudioFragment.updateKeyword(keyword);
        FhfxUtil.hideSoftInput(getActivity());
    }


    @Override
    protected void initEvent() {
        mAllFragment.setOnChangeTabListener(new SearchAllFragment.OnChangeTabListener() {
            @Override
            public void onTabClick(int index) {
                // An index from the all page selects that tab; for example, 3 jumps to the audio
                // page.
                mViewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_search_content;
    }

}
