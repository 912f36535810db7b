/*
 * Shows the details of one exchange order. The caller passes the list row as a serializable extra
 * under EXTRA_ITEM, and onCreate reads it and asks the presenter for details by the row's order
 * id. The presenter calls updateOrderDetails with the result, which fills the text views and loads
 * the cover image from the list row, not from the details. Pull-to-refresh is wired up only inside
 * updateOrderDetails and repeats the same request, while the presenter drives the spinner through
 * showRefreshing and hideRefreshing.
 */
package com.cyrano.zgdlb.find.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.info.UserOrderDetails;
import com.cyrano.zgdlb.bean.find.info.UserOrderListItem;
import com.cyrano.zgdlb.find.contract.FindExchangeDetailsContract;
import com.cyrano.zgdlb.find.presenter.FindExchangeDetailsPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

public class FindExchangeDetailsActivity extends BaseActivity
        implements FindExchangeDetailsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.order_state) TextView mOrderState;
    @BindView(R.id.order_value) TextView mOrderValue;
    @BindView(R.id.user_name) TextView mUserName;
    @BindView(R.id.user_phone) TextView mUserPhone;
    @BindView(R.id.user_address) TextView mUserAddress;
    @BindView(R.id.image_cover) ImageView mImageCover;
    @BindView(R.id.image_cover_layout) LinearLayout mImageCoverLayout;
    @BindView(R.id.good_name) TextView mGoodName;
    @BindView(R.id.credits_value) TextView mCreditsValue;
    @BindView(R.id.order_number) TextView mOrderNumber;
    @BindView(R.id.tracking_number) TextView mTrackingNumber;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout mRefreshLayout;

    /**
     * Intent extra key for the UserOrderListItem row this screen is opened with.
     */
    public static final String EXTRA_ITEM = "UserOrderListItem";
    public static final String EXTRA_ID = "orderId";

    private FindExchangeDetailsPresenter mPresenter;
    /**
     * Row passed in by the caller; its order id drives every details request and its image is the
     * cover shown.
     */
    private UserOrderListItem mOrderListItem;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_exchange_order_details);
        ButterKnife.bind(this);

        mTitle.setText(R.string.title_exchange_details);
        // If the extra is absent this is null, and the next line's getOrderId call throws.
        mOrderListItem = (UserOrderListItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        mPresenter = new FindExchangeDetailsPresenter(this);
        mPresenter.getUserOrderDetails(mOrderListItem.getOrderId());
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override public void updateOrderDetails(UserOrderDetails userOrderDetails) {
        // Because the listener is set here, a swipe makes no request until details have loaded
        // once; later updates just set it again.
        mRefreshLayout.setOnRefreshListener(this);

        // Each line fills a format string resource with one field; the credits price goes through
        // FhfxUtil both here and for mCreditsValue below.
        mOrderState.setText(getString(R.string.order_state, userOrderDetails.getOrderStatus()));
        mOrderValue.setText(getString(R.string.order_value,
                FhfxUtil.formatCreditsPrices(userOrderDetails.getGoodsCreditsPrice())));
        mGoodName.setText(userOrderDetails.getGoodsName());
        mUserName.setText(getString(R.string.order_ensure_username, userOrderDetails.getReceiptName()));
        mUserPhone.setText(getString(R.string.order_ensure_phone, userOrderDetails.getReceiptPhone()));
        mUserAddress.setText(
                getString(R.string.order_ensure_address, userOrderDetails.getReceiptAddress()));
        mCreditsValue.setText(FhfxUtil.formatCreditsPrices(userOrderDetails.getGoodsCreditsPrice()));

        // The cover comes from the list row passed in, not from the details response.
        Glide.with(this)
                .load(mOrderListItem.getGoodsImage())
                .asBitmap()
                .into(mImageCover);
        mOrderNumber.setText(userOrderDetails.getTotalNum());
        mTrackingNumber.setText(userOrderDetails.getOrderNum());
    }

    /**
     * Called by the presenter when a details request starts.
     */
    @Override public void showRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override public void hideRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Re-requests using the same order id, and updateOrderDetails refills the views with the
     * result.
     */
    @Override public void onRefresh() {
        mPresenter.getUserOrderDetails(mOrderListItem.getOrderId());
    }
}
