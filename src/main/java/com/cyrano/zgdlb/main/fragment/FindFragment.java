/*
 * Shows the user's usable credits, a banner and a two-column paged grid of credits goods, with
 * four entry buttons that open the task, details, ranking and exchange screens for logged-in
 * users. refreshData resets to page 1 and asks the presenter for the goods list and the account
 * info. The presenter answers through updateCreditsList and updateUserCreditsInfo, and
 * updateCreditsList also stops the swipe indicator. mCurrentPage is shared by refreshData, the
 * response handler and the load-more listener, and the page number in each response overwrites it.
 */
package com.cyrano.zgdlb.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.find.info.CreditsGoodsListItem;
import com.cyrano.zgdlb.bean.find.info.UserCreditsAccountInfo;
import com.cyrano.zgdlb.find.activity.FindExchangeActivity;
import com.cyrano.zgdlb.find.activity.FindRankingActivity;
import com.cyrano.zgdlb.find.activity.FindTaskActivity;
import com.cyrano.zgdlb.find.activity.FindTaskDetailsActivity;
import com.cyrano.zgdlb.find.adapter.FindCreditsListAdapter;
import com.cyrano.zgdlb.find.contract.FindFragmentContract;
import com.cyrano.zgdlb.find.presenter.FindFragmentPresenter;
import com.cyrano.zgdlb.prefecture.fragment.DynamicBannerFragment;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.List;

/**
 *  发现页面
 */
public class FindFragment extends BaseFragment implements FindFragmentContract.View, SwipeRefreshLayout.OnRefreshListener {
    /*发现页广告位Id*/
    private final int FindStyleId = 171;

    @BindView(R.id.integral_image)
    ImageView mIntegralImage;
    @BindView(R.id.integral)
    TextView mIntegral;
    @BindView(R.id.find_task)
    LinearLayout mFindTask;
    @BindView(R.id.find_details)
    LinearLayout mFindDetails;
    @BindView(R.id.find_ranking)
    LinearLayout mFindRanking;
    @BindView(R.id.find_exchange)
    LinearLayout mFindExchange;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;


    //当前页
    private int mCurrentPage = 1;
    /**
     * Created in initData, so refreshData and the load-more listener may only run after initData
     * has run.
     */
    private FindFragmentPresenter mPresenter;
    private FindCreditsListAdapter mCreditsListAdapter;

    private DynamicBannerFragment mBannerFragment;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initView(View view) {
        // The banner must be declared in fragment_find as a child fragment with this id; otherwise
        // the lookup yields null and the call below throws.
        mBannerFragment = (DynamicBannerFragment) getChildFragmentManager().findFragmentById(R.id.banner_fragment);
        mBannerFragment.refreshInApp(FindStyleId);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setNestedScrollingEnabled(false);

        mCreditsListAdapter = new FindCreditsListAdapter(null);
        // The adapter is bound to the RecyclerView before setEmptyView(int), because the empty
        // layout is inflated against the bound RecyclerView.
        mCreditsListAdapter.bindToRecyclerView(mRecyclerView);
        mCreditsListAdapter.setEmptyView(R.layout.layout_find_empty);
        mRecyclerView.setAdapter(mCreditsListAdapter);

        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The indicator is shown before the first request and is cleared by updateCreditsList or
        // hideLoading.
        mRefreshLayout.setRefreshing(true);
        mPresenter = new FindFragmentPresenter(this);
        refreshData();
    }

    /**
     * Restarts paging at page 1 and reloads the banner, the goods list and the credits balance
     * together; each answer arrives separately through the view callbacks.
     */
    private void refreshData() {
        //第一页
        mCurrentPage = 1;
        mBannerFragment.refreshInApp(FindStyleId);
        mPresenter.getCreditsGoodsList(mCurrentPage);
        mPresenter.getUserCreditsAccountInfo();

    }
       /**
        * With no current user id, a common dialog is shown and no screen opens, so all four
        * entries require login.
        */
       @OnClick({R.id.find_task, R.id.find_details, R.id.find_ranking, R.id.find_exchange})
    public void onViewClicked(View view) {
        //如果没有登录，弹框提示！
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            ViewUtil.showCommonDialog(getActivity(), getChildFragmentManager(), 1);
            return;
        }
        switch (view.getId()) {
            case R.id.find_task:
                //任务
                startActivity(new Intent(getActivity(), FindTaskActivity.class));
                break;
            case R.id.find_details:
                //明细
                startActivity(new Intent(getActivity(), FindTaskDetailsActivity.class));
                break;
            case R.id.find_ranking:
                //排行
                startActivity(new Intent(getActivity(), FindRankingActivity.class));
                break;
            case R.id.find_exchange:
                //兑换
                startActivity(new Intent(getActivity(), FindExchangeActivity.class));
                break;
        }

    }

    @Override
    public void updateUserCreditsInfo(UserCreditsAccountInfo info) {
        mIntegral.setText(FhfxUtil.formatCreditsPrices(info.getUsableCredits()));
    }

    @Override
    public void updateCreditsList(List<CreditsGoodsListItem> list, final PageInfo pageInfo) {
        // unbind sets the bound views to null, so a response that arrives after unbinding must not
        // touch the refresh layout.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        mCreditsListAdapter.loadMoreComplete();
        // The page number in the response replaces the requested one, so the append-or-replace
        // decision below follows what the server returned.
        mCurrentPage = pageInfo.getCurrentPageNum();
        if (mCurrentPage > 1) {
            //加载更多
            mCreditsListAdapter.addData(list);
        } else {
            //设置新的
            mCreditsListAdapter.setNewData(list);
        }
        // Example: with totalPageNum 3, the page-3 response reaches this check with mCurrentPage 3
        // and ends load-more. A single-page result ends it on the first response.
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mCreditsListAdapter.loadMoreEnd();
        }

        // The listener is registered again on each response, so its closure always uses the newest
        // pageInfo. Example: after page 2 of 3, scrolling to the bottom requests page 3, and the
        // next request finds 3 not below 3 and ends load-more.
        mCreditsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    mCurrentPage++;
                    mPresenter.getCreditsGoodsList(mCurrentPage);
                } else {
                    mCreditsListAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
    }

    @Override
    public void hideLoading() {
        // Only stops the indicator; the list and the paging state are left as they are.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the list reloads from page 1 and replaces any
        // pages already appended.
        refreshData();
    }

    public static FindFragment newInstance() {
        Bundle bundle = new Bundle();
        FindFragment findFragment = new FindFragment();
        findFragment.setArguments(bundle);
        return findFragment;
    }

}
