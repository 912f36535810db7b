/*
 * Builds the home screen: a pull-to-refresh list of FatherBean sections under a header with a
 * banner, an article time and four shortcut areas that open the news, columns and history screens.
 * initView inflates the header by hand, because its views are not part of the bound layout, and
 * attaches the header to the list. initData asks the presenter for home data, which comes back
 * through updateHomeAd, updateTime and updateAdpter. ads and the banner images are filled in the
 * same order, so a banner click position indexes straight into ads. The ad type and category
 * strings decide which screen an ad opens.
 */
package com.cyrano.zgdlb.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.home.info.AppAdListBean;
import com.cyrano.zgdlb.bean.home.info.FatherBean;
import com.cyrano.zgdlb.home.activitis.ColumnsReadActivity;
import com.cyrano.zgdlb.home.activitis.NewsHistoryActivity;
import com.cyrano.zgdlb.home.activitis.NewsReadActivity;
import com.cyrano.zgdlb.home.adapters.HomeRecycleViewAdapter;
import com.cyrano.zgdlb.home.contract.HomeFragmentContract;
import com.cyrano.zgdlb.home.presenter.HomeFragmentPresenter;
import com.cyrano.zgdlb.prefecture.activities.PrefectureReadActivity;
import com.cyrano.zgdlb.read.activity.AdvertisingWebViewActivity;
import com.cyrano.zgdlb.read.activity.MagazineArticleReadActivity;
import com.cyrano.zgdlb.read.activity.MagazineDirectoryActivity;
import com.cyrano.zgdlb.read.activity.VoteActivity;
import com.cyrano.zgdlb.utils.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页fragment
 */
public class HomeFragment extends BaseFragment implements PullToRefreshListener, HomeFragmentContract.View, View.OnClickListener {

    /**
     * The only view bound by ButterKnife; the banner and the other header views below are found
     * manually in initView.
     */
    @BindView(R.id.home_rv)
    PullToRefreshRecyclerView home_rv;
    /**
     * Banner image paths, rebuilt on each ad update in the same order as ads.
     */
    private ArrayList<String> images;
    /**
     * Ads behind the banner pages, read by position when a page is clicked; null until the first
     * update.
     */
    private List<AppAdListBean> ads;
    RelativeLayout history_click;
    RelativeLayout columns_click;
    RelativeLayout article_click;
    Banner home_banner;
    TextView timeTv;
    TextView columns_more;

    private HomeRecycleViewAdapter mAdapter;
    private List<FatherBean> data;
    private HomeFragmentPresenter presenter;


    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment newsListFragment = new HomeFragment();
        newsListFragment.setArguments(bundle);
        return newsListFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // The header is inflated with no parent and found by findViewById, so its views do not
        // depend on the fragment's bound layout.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_view, null);
        home_banner = headView.findViewById(R.id.home_banner);
        timeTv = headView.findViewById(R.id.article_time);
        columns_more = headView.findViewById(R.id.columns_more);
        article_click = headView.findViewById(R.id.article_click);
        columns_click = headView.findViewById(R.id.columns_click);
        history_click = headView.findViewById(R.id.history_click);
        home_banner.setImageLoader(new BannerImageLoader());
        images=new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        home_rv.setLayoutManager(layoutManager);
        home_rv.displayLastRefreshTime(true);
        // Loading more is off for good, and pull-to-refresh starts off and is switched on only by
        // the touch listener in initEvent.
        home_rv.setLoadingMoreEnabled(false);
        home_rv.setPullRefreshEnabled(false);

        data = new ArrayList<FatherBean>();
        // The adapter gets the activity's fragment manager, not the child manager, for whatever
        // fragments it hosts.
        mAdapter = new HomeRecycleViewAdapter(data, getActivity().getSupportFragmentManager());
        home_rv.setAdapter(mAdapter);
        // The header is added after the adapter is set, so it sits above the data rows.
        home_rv.addHeaderView(headView);
        home_rv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void initData() {
        presenter = new HomeFragmentPresenter(this);
        presenter.getHomeData();
    }

    @Override
    protected void initEvent() {
        //首页刷新监听
        home_rv.setPullToRefreshListener(this);
        article_click.setOnClickListener(this);
        columns_click.setOnClickListener(this);
        history_click.setOnClickListener(this);
        columns_more.setOnClickListener(this);
        home_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // With no ads loaded, the banner shows only the default image and a click does
                // nothing.
                if (ads == null || ads.size() == 0) {
                    return;
                } else {
                    AppAdListBean adListBean = ads.get(position);
                    // Type "1" takes the in-app branch and type "2" the external branch; any other
                    // type is ignored.
                    switch (adListBean.getAd_type()) {
                        case "1":
                            System.out.println("站内广告");
                            doAppInnerAd(adListBean);
                            break;
                        case "2":
                            System.out.println("站外广告");
                            doAppOuterAd(adListBean);
                            break;
                    }
                }
            }
        });
        // 触摸列表后延迟开启下拉刷新
        home_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch schedules pull-to-refresh to switch on 500 ms later, so it cannot
                // trigger before the user has touched the list once. The null check guards against
                // the view being unbound by then.
                home_rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (home_rv != null)
                            home_rv.setPullRefreshEnabled(true);
                    }
                }, 500);
                // Returning false leaves the touch event for the list itself, so scrolling still
                // works.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.columns_more:
                startActivity(new Intent(getActivity(), NewsReadActivity.class));

                break;
            case R.id.history_click:
                startActivity(new Intent(getActivity(), NewsHistoryActivity.class));

                break;
            case R.id.columns_click:
                startActivity(new Intent(getActivity(), ColumnsReadActivity.class));

                break;

            // The article area and the "more" link open the same news screen.
            case R.id.article_click:
                startActivity(new Intent(getActivity(), NewsReadActivity.class));

                break;

        }
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is closed after a fixed 1000 ms, whether or not the presenter has
        // answered by then.
        presenter.getHomeData();
        home_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (home_rv != null)
                    home_rv.setRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        // Loading more is disabled in initView, so this only completes the loading state and loads
        // nothing.
        home_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                home_rv.setLoadMoreComplete();
            }
        }, 1000);
    }

    @Override
    public void updateHomeAd(List<AppAdListBean> adBeisListBeans) {
        // ads is stored even when it is null or empty, so the click handler's empty check covers
        // both cases.
        ads = adBeisListBeans;
        images.clear();
        if (adBeisListBeans == null || adBeisListBeans.size() == 0) {
            // With no ads, a single fixed cover image is shown as a placeholder.
            images.add("http://pic1.covers.example/data/app/cover/def.png");
            home_banner.setImages(images).start();
            return;
        } else {
            for (int i = 0; i < adBeisListBeans.size(); i++) {
                AppAdListBean appadListBeans = adBeisListBeans.get(i);
                // Image i belongs to ads entry i, which is what lets the click handler look up ads
                // by position.
                images.add(appadListBeans.getAd_resource_path());
                home_banner.setImages(images).start();
            }
        }
    }

    @Override
    public void updateTime(String time) {
        timeTv.setText(time);
    }

    @Override
    public void updateAdpter(List<FatherBean> homeListBeans) {
        for (int i = 0; i < homeListBeans.size(); i++) {
            Log.e("hjp", homeListBeans.get(i).toString() + "");
        }
        // The new list replaces the adapter's data in full, and the whole list is then redrawn.
        mAdapter.setData(homeListBeans);
        mAdapter.notifyDataSetChanged();
    }

    //执行首页业务站外广告
    private void doAppOuterAd(AppAdListBean adListBean) {
        // One web view intent is shared by categories "2", "8" and "9", which all pass
        // ad_index_url as ADVERTISING_URL.
        Intent intent = new Intent(getActivity(), AdvertisingWebViewActivity.class);
        switch (adListBean.getAd_category_type()) {
            // Category "0" opens the vote screen without using ad_index_url; "1", "3", "6" and
            // "7", and any unlisted category, do nothing.
            case "0":
                //投票广告业务
                Intent intent1 = new Intent(getActivity(), VoteActivity.class);
                getActivity().startActivity(intent1);
                break;
            case "1":
                break;
            case "2":
                //url广告业务
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    intent.putExtra("ADVERTISING_URL", adListBean.getAd_index_url());
                    getActivity().startActivity(intent);
                }
                break;
            case "3":
                break;
            case "6":
                break;
            case "7":
                break;
            case "8":
                //url广告业务
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    intent.putExtra("ADVERTISING_URL", adListBean.getAd_index_url());
                    getActivity().startActivity(intent);
                }
                break;
            case "9":
                //url广告业务
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    intent.putExtra("ADVERTISING_URL", adListBean.getAd_index_url());
                    getActivity().startActivity(intent);
                }
                break;
            case "10":
                //专区文章

                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    // For category "10", ad_index_url carries an article id, not a web address,
                    // and opens the prefecture reader with style 1.
                    getActivity().startActivity(new Intent(getActivity(), PrefectureReadActivity.class).putExtra("select_if",0).putExtra("style",1).putExtra("articleId", adListBean.getAd_index_url()));
                }

                break;

        }
    }


    //执行首页业务站内广告
    private void doAppInnerAd(AppAdListBean adListBean) {
        // Every branch that opens a screen first requires a non-empty ad_index_url, which is
        // passed on as the item or article id.
        switch (adListBean.getAd_category_type()) {
            case "0":
                break;
            case "1":
                break;
            case "2":
                //杂志目录
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    // Category "2" opens the magazine directory, with ad_index_url passed as the
                    // itemId.
                    getActivity().startActivity(new Intent(getActivity(), MagazineDirectoryActivity.class).putExtra("witch",1).putExtra("itemId",adListBean.getAd_index_url()));
                }
                break;
            case "3":
                break;
            case "6":
                break;
            case "7":
                break;
            case "8":
                //专区文章 style 2
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    // Categories "8" and "10" open the same prefecture reader and differ only in
                    // the style extra, 2 here and 1 below.
                    getActivity().startActivity(new Intent(getActivity(), PrefectureReadActivity.class).putExtra("select_if",0).putExtra("style",2).putExtra("articleId", adListBean.getAd_index_url()));
                }
                break;
            case "9":
                //杂志文章
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    // Category "9" opens the magazine article reader, with ad_index_url passed as
                    // the articleId.
                    getActivity().startActivity(new Intent(getActivity(), MagazineArticleReadActivity.class).putExtra("witch",1).putExtra("articleId",adListBean.getAd_index_url()));

                }
                break;
            case "10":
                //专区文章 style 1
                if (!TextUtils.isEmpty(adListBean.getAd_index_url())) {
                    getActivity().startActivity(new Intent(getActivity(), PrefectureReadActivity.class).putExtra("select_if",0).putExtra("style",1).putExtra("articleId", adListBean.getAd_index_url()));
                }
                break;

        }
    }
}
