/*
 * Shows one zone's articles. The zone object from the intent supplies the header texts and the
 * zone id used by every request. ArrondiDetailPresenter reports back through updateListAdapter,
 * whether the request came from startup or from a pull.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;
import com.cyrano.zgdlb.prefecture.adapter.ArrondiDetailAdapter;
import com.cyrano.zgdlb.prefecture.contract.ArrondiDetailContract;
import com.cyrano.zgdlb.prefecture.presenter.ArrondiDetailPresenter;
import com.cyrano.zgdlb.utils.StringUtils;

import java.util.List;

/**
 * 一个企业专区的文章列表；专区由 "extra"（ZoneListBean）给出。列表只有整页替换，下拉刷新重新取第 1 页。
 */
public class CompanyDetailActivity extends BaseActivity implements ArrondiDetailContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.txt_introduction)
    TextView mIntroduction;
    @BindView(R.id.arrondi_detail_rv)
    PullToRefreshRecyclerView recyclerView;

    ArrondiDetailPresenter presenter;
    ArrondiDetailAdapter adapter;
    ArrondiResponse.ResultBean.ZoneListBean zone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);
        ButterKnife.bind(this);
        // The intent must carry a ZoneListBean under "extra"; the header and every request read
        // from it.
        zone = (ArrondiResponse.ResultBean.ZoneListBean) getIntent().getSerializableExtra("extra");
        mTitle.setText(StringUtils.formatHtml(zone.getZone_name()));
        mIntroduction.setText(zone.getBrief());

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no data; the first page arrives later through updateListAdapter.
        adapter = new ArrondiDetailAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setPullRefreshEnabled(true);
        // Loading more is turned off, which is why onLoadMore below is left empty.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getArrondiDetailList(zone.getZone_id(), 1);
            }

            @Override
            public void onLoadMore() {
            }
        });

        presenter = new ArrondiDetailPresenter(this);
        presenter.getArrondiDetailList(zone.getZone_id(), 1);
    }

    @Override
    public void updateListAdapter(List<ArrondiDetailResponse.ResultBean.ZoneArticleListBean> zoneArticleListBeen) {
        // setData replaces the list, so a refresh discards what was shown instead of appending to
        // it.
        adapter.setData(zoneArticleListBeen);
        recyclerView.setRefreshComplete();
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
