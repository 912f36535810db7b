/*
 * Confirmation screen shown after a credits exchange. It reads the spent credits from
 * EXTRA_CREDITS to fill the description. A presenter then fetches the user's remaining credits and
 * the first page of the credits goods list, which come back through updateUsableCredits and
 * updateCreditsList. Both the back-to-home button and the back key lead to MainActivity.
 */
package com.cyrano.zgdlb.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.find.adapter.FindCreditsListAdapter;
import com.cyrano.zgdlb.find.contract.FindOrderSuccessContract;
import com.cyrano.zgdlb.find.presenter.FindOrderSuccessPresenter;
import com.cyrano.zgdlb.main.MainActivity;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

/**
 * 兑换成功界面
 */

public class FindOrderSuccessActivity extends BaseActivity implements FindOrderSuccessContract.View {
    @BindView(R.id.title)
    TextView     mTitle;
    @BindView(R.id.description)
    TextView     mDescription;
    @BindView(R.id.current_credits)
    TextView     mCurrentCredits;
    @BindView(R.id.back_to_home)
    TextView     mBackToHome;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Key for a String extra; FindOrderDetailsActivity puts the order total here.
     */
    public static final String EXTRA_CREDITS = "credits";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_order_success);
        ButterKnife.bind(this);
        initializeView();
        initData();
    }

    private void initializeView() {
        mTitle.setText("兑换成功");
        // May be null if the caller left out the extra.
        String credits = getIntent().getStringExtra(EXTRA_CREDITS);
        mDescription.setText(getString(R.string.find_order_success_description, credits));
        // Two-column grid for the recommended goods list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBackToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished here, so it stays on the back stack under
                // MainActivity.
                startActivity(new Intent(FindOrderSuccessActivity.this, MainActivity.class)
                        .putExtra("JUMP_INDEX", 2));
            }
        });
    }

    private void initData() {
        // The presenter is only a local variable; its results reach this screen solely through the
        // view callbacks below.
        FindOrderSuccessPresenter presenter = new FindOrderSuccessPresenter(this);
        presenter.getUserUsableCredits();
        // Requests page 1 only.
        presenter.getCreditsGoodsList(1);
    }

    @Override
    public void onBackPressedSupport() {
        // Runs the normal back behaviour first and then also starts MainActivity, so pressing back
        // opens the main screen.
        super.onBackPressedSupport();
        startActivity(new Intent(this, MainActivity.class));
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * @param data 推荐
     */
    @Override
    public void updateCreditsList(List<CreditsGoodsListItem> data, PageInfo pageInfo) {
        // Each call builds a fresh adapter, replacing any list shown before rather than appending
        // to it.
        FindCreditsListAdapter adapter = new FindCreditsListAdapter(data);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void updateUsableCredits(String usableCredits) {
        mCurrentCredits.setText(getString(R.string.find_order_success_credits,
                FhfxUtil.formatCreditsPrices(usableCredits)));
    }
}
