/*
 * Hosts five tab fragments in one container and switches between them by showing one and hiding
 * the one shown before. The tab index comes from the launching intent or from restored state and
 * is kept in mCurrentIndex. It indexes both the fragment array and the bound tab views, whose
 * orders match. Tab clicks and new intents both go through selectTab, which also updates each
 * tab's selected state.
 */
package com.cyrano.zgdlb.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.main.fragment.FindFragment;
import com.cyrano.zgdlb.main.fragment.HomeFragment;
import com.cyrano.zgdlb.main.fragment.NewReadFragment;
import com.cyrano.zgdlb.main.fragment.PrefectureFragment;
import com.cyrano.zgdlb.person.fragment.PersonFragment;
import com.cyrano.zgdlb.search.activity.SearchActivity;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主界面：首页、专区、积分、阅读、我的五个标签，JUMP_INDEX 指定显示哪一个
 */
public class MainActivity extends BaseActivity {

    /**
     * Key for the tab index, used both as an intent extra and in saved state. Valid values are 0
     * to 4, in the order of mFragments.
     */
    public static final String JUMP_INDEX = "JUMP_INDEX";

    @BindViews({R.id.tab_home, R.id.tab_prefecture, R.id.tab_find, R.id.tab_read, R.id.tab_person})
    List<TextView> mTabs;

    private SupportFragment[] mFragments;
    private int mCurrentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mFragments = new SupportFragment[]{HomeFragment.newInstance(), PrefectureFragment.newInstance(), FindFragment.newInstance(),
                NewReadFragment.newInstance(), PersonFragment.newInstance()};
        mCurrentIndex = getIntent().getIntExtra(JUMP_INDEX, 0);
        if (savedInstanceState == null) {
            // On first launch, adds all five fragments to the container and shows only the one at
            // mCurrentIndex.
            loadMultipleRootFragment(R.id.main_container, mCurrentIndex, mFragments);
        } else {
            // 重建时系统已恢复五个标签页，沿用它们和当时的标签
            mCurrentIndex = savedInstanceState.getInt(JUMP_INDEX);
            for (int i = 0; i < mFragments.length; i++) {
                // The fresh instances only supply their classes here. Each slot is replaced by the
                // fragment the manager restored, so showing and hiding act on the attached
                // fragments.
                mFragments[i] = findRestoredFragment(mFragments[i].getClass());
            }
        }
        selectTab(mCurrentIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(JUMP_INDEX, mCurrentIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it. A missing extra selects tab 0.
        setIntent(intent);
        selectTab(intent.getIntExtra(JUMP_INDEX, 0));
    }

    @OnClick({R.id.tab_home, R.id.tab_prefecture, R.id.tab_find, R.id.tab_read, R.id.tab_person})
    public void onTabClicked(View view) {
        // The position of the clicked view in mTabs is the fragment index, because the bound ids
        // follow the fragment order.
        selectTab(mTabs.indexOf(view));
    }

    @OnClick(R.id.main_search)
    public void onSearchClicked() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    private void selectTab(int index) {
        showHideFragment(mFragments[index], mFragments[mCurrentIndex]);
        mCurrentIndex = index;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == index);
        }
    }

    /**
     * 首页“换一换”：重新加载首页，换一本随机听书
     */
    public void doChange() {
        ((HomeFragment) mFragments[0]).onRefresh();
    }
}
