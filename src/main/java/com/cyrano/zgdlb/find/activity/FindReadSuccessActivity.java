/*
 * Shows the credits earned by a finished reading task and a grid of pushed magazine entries.
 * onCreate binds the views and reads the credit value from the launching intent. It formats that
 * value into the header, then creates the presenter and requests the magazine list. The list
 * arrives through updateMagazineList into the three-column grid adapter.
 */
package com.cyrano.zgdlb.find.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.find.adapter.FindReadSuccessAdapter;
import com.cyrano.zgdlb.find.contract.FindReadSuccessActivityContract;
import com.cyrano.zgdlb.find.presenter.FindReadSuccessActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

public class FindReadSuccessActivity extends BaseActivity implements FindReadSuccessActivityContract.View {
    /**
     * Intent extra key; FindReadActivity puts the tapped task's credit value under it.
     */
    public static final String EXTRA_CREDITS = "credits";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.read_value)
    TextView mReadValue;
    @BindView(R.id.title)
    TextView mTitle;

    private FindReadSuccessActivityPresenter mSuccessActivityPresenter;
    private FindReadSuccessAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_read_success);
        ButterKnife.bind(this);
        initializeView();
        // initializeView must run before initData so the adapter exists when the presenter
        // delivers the list.
        initData();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_find_credits_success);
        // Read as a string; it is null if the extra is missing or was stored under another type,
        // and it goes into formatCreditsPrices as is.
        String credits = getIntent().getStringExtra(EXTRA_CREDITS);
        mReadValue.setText(getString(R.string.credits, FhfxUtil.formatCreditsPrices(credits)));

        // Three columns per row, so for example seven magazine entries fill two full rows and one
        // cell of a third.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new FindReadSuccessAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void initData() {
        mSuccessActivityPresenter = new FindReadSuccessActivityPresenter(this);
        mSuccessActivityPresenter.getMagazinePushList();
    }

    @Override
    public void updateMagazineList(List<MagazinePushResponse.Result.ColumnInfo.ColumnDetail> magazineList) {
        // Replaces whatever the grid showed with the presenter's list.
        mAdapter.setNewData(magazineList);
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
