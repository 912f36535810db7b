/*
 * Shows the discussion list with pull-to-refresh and load-more. DiscussPresenter is asked for page
 * 1 at startup and on refresh, with isMore false, and for page index on load-more, with isMore
 * true. It answers through updateListAdapter to replace the list, addListAdapter to append to it,
 * or failListAdapter. The index field is the only paging state: each load-more request moves it
 * forward, and a failed load-more moves it back one.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.prefecture.DiscussResponse;
import com.cyrano.zgdlb.prefecture.adapter.DiscussAdapter;
import com.cyrano.zgdlb.prefecture.contract.DiscussContract;
import com.cyrano.zgdlb.prefecture.presenter.DiscussPresenter;

import java.util.List;

/**
 * 讨论专区：按排名分页显示报刊文章，标题来自 "special_type_name"
 */
public class DiscussNewspaperActivity extends BaseActivity implements DiscussContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.discuss_rv)
    PullToRefreshRecyclerView recyclerView;

    DiscussPresenter discussPresenter;
    DiscussAdapter adapter;
    String special_type_name;
    /**
     * 加载更多时请求的页码，刷新后回到 2
     */
    int index = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_newspaper);
        ButterKnife.bind(this);
        // The order matters: initView reads the title string before initData sets it, and the
        // presenter exists before initEven installs the listener that calls it.
        initView();
        initData();
        initEven();
    }

    private void initView() {
        special_type_name = getIntent().getStringExtra("special_type_name");
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The display width in pixels sets the pull distance below: a display 1080 wide gives a
        // limit of 1080 / 6 = 180.
        int width = wm.getDefaultDisplay().getWidth();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DiscussAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        recyclerView.setRefreshLimitHeight(width / 6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initData() {
        discussPresenter = new DiscussPresenter(this);
        // false for the first page; load-more passes true for later pages.
        discussPresenter.getDiscussList(1, false);
        mTitle.setText(special_type_name);
    }

    private void initEven() {
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                discussPresenter.getDiscussList(1, false);
                // Reset so that, after the list was reloaded from page 1, the next load-more asks
                // for page 2 again.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                // Requests the current index, then advances it. The first load-more asks for page
                // 2 and leaves index at 3; the next asks for page 3.
                discussPresenter.getDiscussList(index, true);
                index++;
            }
        });
    }

    @Override
    public void updateListAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> newspaperListBeans) {
        adapter.setData(newspaperListBeans);
        recyclerView.setRefreshComplete();
    }

    @Override
    public void addListAdapter(List<DiscussResponse.ResultBean.NewspaperListBean> newspaperListBeans, boolean isMore) {
        // When the presenter passes false, nothing is appended and a toast says there is no more;
        // the load-more indicator ends either way.
        if (isMore) {
            adapter.addData(newspaperListBeans);
        } else {
            Toast.makeText(this, "已无更多", Toast.LENGTH_SHORT).show();
        }
        recyclerView.setLoadMoreComplete();
    }

    @Override
    public void failListAdapter(boolean isMore) {
        if (isMore) {
            // Undoes the advance made in onLoadMore so a retry asks for the same page: requesting
            // page 2 leaves index at 3, and the failure brings it back to 2.
            index--;
            recyclerView.setLoadMoreComplete();
        } else {
            // A failed first-page load only ends the refresh indicator; index is left as it is.
            recyclerView.setRefreshComplete();
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
