/*
 * Shows a bookshelf as three ViewPager pages, news, magazine and audio, under a tab indicator,
 * with a single edit toggle in the title bar. One isEditMode flag is shared by all pages, but
 * changeEditMode only pushes it to the fragment at the given position. Selecting a page turns edit
 * mode off for the new page. Each fragment can call back to end edit mode or to show or hide the
 * toggle.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.common.OnMyPageChangeListener;
import com.cyrano.zgdlb.person.adapter.PersonBookshelfPagerAdapter;
import com.cyrano.zgdlb.person.fragment.PersonAudioShelfFragment;
import com.cyrano.zgdlb.person.fragment.PersonMagazineShelfFragment;
import com.cyrano.zgdlb.person.fragment.PersonNewsShelfFragment;
import com.cyrano.zgdlb.utils.FhfxUtil;

import shanyao.tabpagerindictor.TabPageIndicator;

public class PersonBookshelfActivity extends BaseActivity {
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabIndicator;
    /**
     * Also drives the title label, which is rebuilt from this flag in initializeView and in every
     * changeEditMode call.
     */
    private boolean isEditMode = false;
    private PersonMagazineShelfFragment mPersonMagazineShelfFragment;
    private PersonNewsShelfFragment personNewsShelfFragment;
    private PersonAudioShelfFragment mPersonAudioShelfFragment;
    /**
     * Used both as indexes into mBookshelfFragments and as pager positions in changeEditMode, so
     * the array order fixes the tab order.
     */
    private static final int FIRST = 0;
    private static final int SECOND = 1;
    private static final int THREE = 2;
    private int mCurrentPosition = FIRST;
    private BaseFragment[] mBookshelfFragments = new BaseFragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_bookshelf);
        ButterKnife.bind(this);
        // initializeView must run before initEvent, since initEvent registers listeners on the
        // fragment fields that only setUpViewPager assigns.
        initializeView();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_person_bookshelf);
        mTitleRightEdit.setText(isEditMode ? "完成" : "编辑");
        setUpViewPager();
    }

    private void setUpViewPager() {
        // If findRestoredFragment returns null a new instance is made. Otherwise the existing one
        // is kept, so the listeners set in initEvent and the calls in changeEditMode go to the
        // instance the pager holds.
        personNewsShelfFragment = findRestoredFragment(PersonNewsShelfFragment.class);
        if (personNewsShelfFragment == null) {
            personNewsShelfFragment = new PersonNewsShelfFragment();
        }
        mPersonMagazineShelfFragment = findRestoredFragment(PersonMagazineShelfFragment.class);
        if (mPersonMagazineShelfFragment == null) {
            mPersonMagazineShelfFragment = new PersonMagazineShelfFragment();
        }
        mPersonAudioShelfFragment = findRestoredFragment(PersonAudioShelfFragment.class);
        if (mPersonAudioShelfFragment == null) {
            mPersonAudioShelfFragment = new PersonAudioShelfFragment();
        }
        mBookshelfFragments[FIRST] = personNewsShelfFragment;
        mBookshelfFragments[SECOND] = mPersonMagazineShelfFragment;
        mBookshelfFragments[THREE] = mPersonAudioShelfFragment;
        PersonBookshelfPagerAdapter pagerAdapter = new PersonBookshelfPagerAdapter(getSupportFragmentManager(), mBookshelfFragments);
        // A limit of 3 on three pages keeps every page alive, so notifyEditMode always reaches a
        // fragment that has not been torn down.
        mViewPager.setOffscreenPageLimit(mBookshelfFragments.length);
        mViewPager.setAdapter(pagerAdapter);
        mTabIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabIndicator);
    }

    private void initEvent() {
        mTitleRightEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEditMode = !isEditMode;
                changeEditMode(mCurrentPosition);
            }
        });
        mViewPager.addOnPageChangeListener(new OnMyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching pages sets edit mode off and tells only the newly selected fragment;
                // the page that was left is not notified here.
                mCurrentPosition = position;
                isEditMode = false;
                changeEditMode(position);
            }
        });
        // The magazine and news fragments report through onEditChange and the audio fragment
        // through onDeleteClick; all three end edit mode for the current page.
        mPersonMagazineShelfFragment.setOnEditChangeListener(new PersonMagazineShelfFragment.OnEditChangeListener() {
            @Override
            public void onEditChange() {
                isEditMode = false;
                changeEditMode(mCurrentPosition);
            }

            @Override
            public void showOrHideMode(boolean isShow) {
                // INVISIBLE rather than GONE keeps the toggle's space in the title bar.
                mTitleRightEdit.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });
        personNewsShelfFragment.setOnEditChangeListener(new PersonNewsShelfFragment.OnEditChangeListener() {
            @Override
            public void onEditChange() {
                isEditMode = false;
                changeEditMode(mCurrentPosition);
            }

            @Override
            public void showOrHideMode(boolean isShow) {
                mTitleRightEdit.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });
        mPersonAudioShelfFragment.setOnDeleteClickListener(new PersonAudioShelfFragment.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                isEditMode = false;
                changeEditMode(mCurrentPosition);
            }

            @Override
            public void showOrHideMode(boolean isShow) {
                mTitleRightEdit.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * The label is always updated, but a position outside 0 to 2 notifies no fragment.
     */
    private void changeEditMode(int position) {
        mTitleRightEdit.setText(isEditMode ? "完成" : "编辑");
        switch (position) {
            case FIRST:
                personNewsShelfFragment.notifyEditMode(isEditMode);
                break;
            case SECOND:
                mPersonMagazineShelfFragment.notifyEditMode(isEditMode);
                break;
            case THREE:
                mPersonAudioShelfFragment.notifyEditMode(isEditMode);
                break;
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
