/*
 * Shows past issues in a vertical pull-to-refresh list, with a placeholder layout when the list is
 * empty. initData creates the presenter and asks for the first batch, which the presenter delivers
 * through updataAdapter. The activity is its own PullToRefreshListener: a pull down asks the
 * presenter to reload and a pull up asks for more. A timer, not the arrival of data, closes each
 * spinner.
 */
package com.cyrano.zgdlb.home.activitis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.home.info.HistoryItemListBean;
import com.cyrano.zgdlb.home.adapters.HistoryNewsAdapter;
import com.cyrano.zgdlb.home.contract.NewsHistoryActivityContract;
import com.cyrano.zgdlb.home.presenter.NewsHistoryActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsHistoryActivity extends BaseActivity implements NewsHistoryActivityContract.View, PullToRefreshListener {

    private NewsHistoryActivityPresenter presenter;

    @BindView(R.id.history_news_rv)
    PullToRefreshRecyclerView history_news_rv;
    @BindView(R.id.title_read)
    TextView title_read;
    @BindView(R.id.download)
    CheckBox download;
    @BindView(R.id.back)
    ImageView back;

    private HistoryNewsAdapter adapter;

    private List<HistoryItemListBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_history);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        title_read.setText("往期");
        download.setVisibility(View.INVISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        history_news_rv.setLayoutManager(manager);
        history_news_rv.displayLastRefreshTime(true);
        history_news_rv.setLoadingMoreEnabled(true);
        history_news_rv.setPullRefreshEnabled(true);
        history_news_rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        adapter = new HistoryNewsAdapter(data, getSupportFragmentManager());
        history_news_rv.setAdapter(adapter);

        // Inflated against the list's parent without attaching, so the parent supplies layout
        // parameters while the list decides when to show it.
        View view = (LayoutInflater.from(this)).inflate(R.layout.layout_newspaper_empty, (ViewGroup) history_news_rv.getParent(), false);
        history_news_rv.setEmptyView(view);
    }

    private void initData() {
        presenter = new NewsHistoryActivityPresenter(this);
        presenter.getDataForHistoryNew();
    }

    private void initEvent() {
        history_news_rv.setPullToRefreshListener(this);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void updataAdapter(List<HistoryItemListBean> items) {
        // The received list replaces the field and is handed whole to the adapter, and
        // notifyDataSetChanged redraws every row.
        data = items;
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.getDataForHistoryNew();
        // The spinner stops 1000 ms after the request whether or not the reply has arrived,
        // because nothing here reports completion.
        history_news_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                history_news_rv.setRefreshComplete();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        presenter.getDataForHistoryNewMore();
        // Load-more uses the same timing: setLoadMoreComplete runs after one second whatever the
        // request's outcome.
        history_news_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                history_news_rv.setLoadMoreComplete();
            }
        }, 1000);
    }
}
