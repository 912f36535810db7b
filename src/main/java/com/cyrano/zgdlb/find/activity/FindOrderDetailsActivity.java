/*
 * Shows an order summary for a credits-store item and submits the exchange. onCreate binds the
 * views, reads the item and quantity from the Intent and computes the total cost in mSum. It then
 * creates the presenter, which is asked for the user's usable credits and reports back through
 * updateUsableCredits. Tapping the exchange button opens a confirmation dialog; confirming looks
 * up the default address in the local GreenDao store and hands the item id, address and quantity
 * to the presenter. The result comes back as exchangeSuccess, which opens FindOrderSuccessActivity
 * with the total, or as exchangeFailed, which shows the message in a dialog.
 */
package com.cyrano.zgdlb.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.UserAddressDao;
import com.cyrano.zgdlb.find.contract.FindOrderActivityContract;
import com.cyrano.zgdlb.find.presenter.FindOrderActivityPresenter;
import com.cyrano.zgdlb.find.view.FindMessageDialog;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.List;

/**
 * 兑换商品-订单Activity
 */

public class FindOrderDetailsActivity extends BaseActivity implements FindOrderActivityContract.View {

    @BindView(R.id.title)
    TextView      mTitle;
    @BindView(R.id.name)
    TextView      mName;
    @BindView(R.id.value)
    TextView      mValue;
    @BindView(R.id.tag)
    ImageView     mTag;
    @BindView(R.id.credits_value)
    TextView      mCreditsValue;
    @BindView(R.id.exchange_btn)
    TextView mExchangeBtn;

    /**
     * Intent extra keys: callers must put a serializable CreditsGoodsListItem under EXTRA_ITEM and
     * an Integer quantity under EXTRA_CURRENT_NUMBER.
     */
    public static final String EXTRA_ITEM = "CreditsGoodsListItem";
    public static final String EXTRA_CURRENT_NUMBER = "currentNumber";
    private CreditsGoodsListItem mGoodsListItem;
    private int                  mCurrentNumber;
    /**
     * Total credits for the order. It is fixed once in initializeView and reused for the dialog
     * text and the success screen.
     */
    private int                  mSum;
    private FindOrderActivityPresenter mFindOrderActivityPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_order_details);
        ButterKnife.bind(this);
        initializeView();
        // initData runs after initializeView, so mSum and mGoodsListItem are set before the
        // presenter exists. The presenter is created only here, and the exchange path relies on
        // it.
        initData();
    }

    private void initializeView() {
        mTitle.setText("订单详情");
        mGoodsListItem = (CreditsGoodsListItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        // The extra is unboxed to int, so it must be an Integer; if the extra is absent, the
        // unboxing throws.
        mCurrentNumber = (int) getIntent().getSerializableExtra(EXTRA_CURRENT_NUMBER);
        // The price string is parsed as a float and rounded to the nearest int before multiplying:
        // a price of "12.5" rounds to 13, and a quantity of 2 gives mSum 26. A non-numeric price
        // throws NumberFormatException here.
        mSum = mCurrentNumber * (Math.round(Float.valueOf(mGoodsListItem.getGoodsCreidtsPrice())));
        mValue.setText(getString(R.string.find_good_value, String.valueOf(mSum)));
        mName.setText(getString(R.string.find_good_name, mGoodsListItem.getGoodsName()));
        // Stays blank until updateUsableCredits delivers the balance.
        mCreditsValue.setText("");
        mExchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text carries the same mSum that will be charged, so the user confirms
                // the exact total.
                final FindMessageDialog dialog = FindMessageDialog.getInstance(
                        getString(R.string.find_order_message, String.valueOf(mSum)),
                        getString(R.string.find_order_ensure_default));
                dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
                    @Override
                    public void ensureButtonClick() {
                        dialog.dismiss();
                        doShopExchange();
                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
            }
        });
    }

    /**
     * 积分超市兑换
     */
    private void doShopExchange() {
        // Queries the local database for addresses flagged as default. If several match, the first
        // in list order is used.
        List<UserAddress> addresses = GreenDaoManager.getInstance().getSession().getUserAddressDao()
                .queryBuilder()
                .where(UserAddressDao.Properties.IsDefault.eq(true))
                .list();
        if (addresses != null && addresses.size() > 0) {
            UserAddress address = addresses.get(0);
            mFindOrderActivityPresenter.doShopGoodsExchange(mGoodsListItem.getGoodsId(), address, mCurrentNumber);
        } else {
            // With no default address nothing is sent, and the user only sees a toast.
            Toast.makeText(this, R.string.find_order_address_empty, Toast.LENGTH_SHORT).show();
        }
    }

    public void initData() {
        mFindOrderActivityPresenter = new FindOrderActivityPresenter(this);
        mFindOrderActivityPresenter.getUserUsableCredits();
    }

    @Override
    public void exchangeFailed(String message) {
        final FindMessageDialog dialog = FindMessageDialog.getInstance(message, getString(R.string.find_exchange_failed_ensure));
        dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
            @Override
            public void ensureButtonClick() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    @Override
    public void updateUsableCredits(String usableCredits) {
        //更新用户可用积分
        mCreditsValue.setText(FhfxUtil.formatCreditsPrices(usableCredits));
    }

    @Override
    public void exchangeSuccess() {
        // Passes mSum as a string, which FindOrderSuccessActivity reads with getStringExtra under
        // EXTRA_CREDITS.
        startActivity(new Intent(this, FindOrderSuccessActivity.class)
                .putExtra(FindOrderSuccessActivity.EXTRA_CREDITS, String.valueOf(mSum)));
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
