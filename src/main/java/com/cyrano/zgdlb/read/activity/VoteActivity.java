/*
 * Vote screen with a title, a cover image loaded from a fixed remote address, a two-column grid of
 * entries and a box for typing a contestant number. onCreate builds the views, creates the
 * presenter and fills the grid with a local list of strings, then installs the input listeners.
 * Each text change stores the trimmed input in mContestantNumber.
 */
package com.cyrano.zgdlb.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.common.OnEditChangedListener;
import com.cyrano.zgdlb.read.adapter.ActivityDetailsAdapter;
import com.cyrano.zgdlb.read.contract.ActivityDetailsContract;
import com.cyrano.zgdlb.read.presenter.ActivityDetailsPresenter;

import java.util.ArrayList;

/**
 * 描述      投票
 *
 */

public class VoteActivity extends BaseActivity implements ActivityDetailsContract.View {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.phone_search)
    ImageView mPhoneSearch;
    @BindView(R.id.contestant_number)
    EditText mContestantNumberEditText;
    @BindView(R.id.image_cover)
    ImageView mImageCover;
    private String mContestantNumber;
    private ActivityDetailsAdapter mDetailsAdapter;

    private ActivityDetailsPresenter mDetailsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {

        mTitle.setText(R.string.title_activity_details);
        // Uses two columns, so six entries lay out as three rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter starts empty, and initData fills it through setNewData.
        mDetailsAdapter = new ActivityDetailsAdapter(null);
        mRecyclerView.setAdapter(mDetailsAdapter);
        // Clears focus from the number box, so it is not focused when the screen opens.
        mContestantNumberEditText.clearFocus();
        Glide.with(this)
                .load("https://hbimg.b0.upaiyun.com/d3cda0da6f90f7ad169e34b425b1a0da1e46fb2315709b-peH5ST_fw658")
                .asBitmap()
                .into(mImageCover);
    }

    private void initData() {

        mDetailsPresenter = new ActivityDetailsPresenter(this);
        ArrayList<Object> list = new ArrayList<>();
        list.add("jd");
        list.add("dkjf");
        list.add("skdjf");
        list.add("jd");
        list.add("dkjf");
        list.add("skdjf");
        // setNewData replaces whatever the adapter held with this list.
        mDetailsAdapter.setNewData(list);

    }

    private void initEvent() {
        //监听编辑框，检测用户输入
        mContestantNumberEditText.addTextChangedListener(new OnEditChangedListener(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming drops leading and trailing spaces, so " 12 " is stored as "12", and an
                // empty or all-space box stores an empty string.
                mContestantNumber = s.toString().trim();
            }
        });
        mPhoneSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        // The back image closes the screen the same way as the system back key.
        onBackPressed();
    }
}
