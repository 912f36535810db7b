/*
 * Shows the user's exchange orders in a pull-to-refresh RecyclerView and switches between a
 * content panel and a network-error panel. onCreate binds the views, sets up the adapter and its
 * empty view, then creates the presenter and requests the list. The presenter answers through the
 * contract methods updateUserOrderList, showFailed, showNetworkError and showLoading, and each of
 * them sets or clears the refresh spinner. Pull-to-refresh and the reload button repeat the same
 * request. A popup of order-status labels can also be built, and tapping a label stores it in
 * mCurrentType and highlights it in the popup.
 */
package com.cyrano.zgdlb.find.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.find.info.UserOrderListItem;
import com.cyrano.zgdlb.find.adapter.FindExchangeTypeAdapter;
import com.cyrano.zgdlb.find.adapter.FindUserOrderListAdapter;
import com.cyrano.zgdlb.find.contract.FindExchangeActivityContract;
import com.cyrano.zgdlb.find.presenter.FindExchangeActivityPresenter;
import com.cyrano.zgdlb.utils.FhfxUtil;

import java.util.Arrays;
import java.util.List;

public class FindExchangeActivity extends BaseActivity
        implements FindExchangeActivityContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.layout_network_error)
    LinearLayout mLayoutNetworkError;

    private FindUserOrderListAdapter mAdapter;
    private FindExchangeActivityPresenter mPresenter;
    private PopupWindow mPopWindow;
    /**
     * Status labels shown in the type popup; the first entry is the starting selection.
     */
    private String[] types = {"全部", "已完成", "已发货", "已取消", "待发货", "待支付"};
    /**
     * Selected status label; it starts at types[0] and is replaced by each tap in the popup.
     */
    private String mCurrentType = types[0];

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_exchage);
        // Has to come after setContentView so the annotated fields resolve against the inflated
        // layout, and before initializeView, which uses them.
        ButterKnife.bind(this);
        initializeView();
        // Runs after initializeView because the presenter can call back into updateUserOrderList,
        // which needs mAdapter and the bound views to exist.
        initData();
    }

    private void initData() {
        mPresenter = new FindExchangeActivityPresenter(this);
        mPresenter.getUserGoodsOrderList();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_find_exchange);
        // The adapter starts with no data; rows only arrive through setNewData in
        // updateUserOrderList.
        mAdapter = new FindUserOrderListAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.txt_empty);
        textView.setText(getString(R.string.no_exchange_records));
        // The adapter shows this view, with the no-records text, whenever the list it holds is
        // empty.
        mAdapter.setEmptyView(emptyView);

        // The spinner starts at once because initData issues the first request straight after this
        // method.
        mRefreshLayout.setRefreshing(true);
        mRefreshLayout.setOnRefreshListener(this);

        // Both panels start hidden; a result reveals the content panel and a network error reveals
        // the error panel.
        mLayoutNetworkError.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
    }

    private void initPopWindow() {
        View contentView =
                LayoutInflater.from(this).inflate(R.layout.item_popup_exchange_type, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        // Four labels per row, so the six types fill one row and two cells of a second.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        FindExchangeTypeAdapter typeAdapter = new FindExchangeTypeAdapter(Arrays.asList(types));
        typeAdapter.setCurrentType(mCurrentType);
        recyclerView.setAdapter(typeAdapter);

        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with the focusable flag lets the popup take touches while
        // its transparent colour leaves the content layout's own look visible.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setFocusable(true);
        typeAdapter.setOnTypeClickListener(new FindExchangeTypeAdapter.OnTypeClickListener() {
            @Override public void onTypeClick(String text) {
                Toast.makeText(FindExchangeActivity.this, text, Toast.LENGTH_SHORT).show();
                // The tapped label becomes the current type, and the adapter is told so it can
                // mark it before the popup closes.
                mCurrentType = text;
                typeAdapter.setCurrentType(mCurrentType);
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * setNewData replaces the whole list, so an empty list brings up the empty view; the content
     * panel then replaces any error panel that was showing.
     */
    @Override public void updateUserOrderList(List<UserOrderListItem> orderListItemList) {
        mRefreshLayout.setRefreshing(false);
        mAdapter.setNewData(orderListItemList);
        mContentLayout.setVisibility(View.VISIBLE);
        mLayoutNetworkError.setVisibility(View.GONE);
    }

    /**
     * Only stops the spinner; whichever list or panel was visible stays as it was.
     */
    @Override public void showFailed() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Hides the content so only the error panel, with its reload and settings buttons, is visible.
     */
    @Override public void showNetworkError() {
        mRefreshLayout.setRefreshing(false);
        mLayoutNetworkError.setVisibility(View.VISIBLE);
        mContentLayout.setVisibility(View.GONE);
    }

    @Override public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    /**
     * A swipe reloads the whole list through the presenter; whichever result callback comes back
     * stops the spinner.
     */
    @Override public void onRefresh() {
        mPresenter.getUserGoodsOrderList();
    }

    /**
     * Handles both buttons of the network-error panel: reload repeats the list request, and the
     * other opens settings through FhfxUtil.
     */
    @OnClick({R.id.btn_refresh, R.id.btn_check_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refresh://重新加载
                mPresenter.getUserGoodsOrderList();
                break;
            case R.id.btn_check_network://检查网络设置
                FhfxUtil.gotoSettingActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the back image behaves the same as pressing back.
     */
    @OnClick(R.id.back_image) public void onViewClicked() {
        onBackPressed();
    }
}
