/*
 * Vote details screen that sets a fixed title and shows the share icon on the right of the title
 * bar. The back image closes it.
 */
package com.cyrano.zgdlb.read.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;

/**
 * 描述      投票详情
 */

public class VoteDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_details);
        ButterKnife.bind(this);
        // Only the view setup runs here, and no data is requested.
        initializeView();

    }

    private void initializeView() {

        mTitle.setText("顺德区北滘碧江区");
        mTitleRightImage.setVisibility(View.VISIBLE);
        mTitleRightImage.setImageResource(R.drawable.vote_share);

    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        // A click on the back image leaves through onBackPressed, the same as the system back key.
        onBackPressed();
    }
}
