/*
 * Shows a paged, pull-to-refresh list for one category, taking the category id and the title from
 * the launching intent. onCreate binds the views, then initView configures the list, initData
 * creates the presenter and requests page 1, and initEven sends refresh and load-more gestures to
 * further presenter requests. The presenter reports back through updateListAdapter, addListAdapter
 * or failListAdapter. Each of these hands data to the adapter and, after a one-second delay, ends
 * the list's refresh or load-more animation. index is the only paging state and is shared by the
 * gesture listener and the failure callback.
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
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.prefecture.adapter.DynamicListAdapter;
import com.cyrano.zgdlb.prefecture.contract.NewspaperStyleContract;
import com.cyrano.zgdlb.prefecture.presenter.NewspaperStylePresenter;

import java.util.List;

public class NewspaperStyleActivity extends BaseActivity implements NewspaperStyleContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.news_style_rv)
    PullToRefreshRecyclerView recyclerView;

    NewspaperStylePresenter newspaperStylePresenter;
    DynamicListAdapter adapter;
    String category_id;
    String special_type_name;
    /**
     * Next page to request on load more. It starts at 2 because initData and every refresh already
     * fetch page 1.
     */
    int index = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newspaper_style);
        // Binding must come before initView, which uses recyclerView and would otherwise see null.
        ButterKnife.bind(this);
        initView();
        // initData reads category_id, which initView sets, and its results go to the adapter
        // created there, so the order matters.
        initData();
        initEven();
    }


    private void initView(){
        // category_id is passed through Integer.parseInt on every request, so the extra must be a
        // decimal string; a missing extra or other text throws NumberFormatException.
        category_id = getIntent().getStringExtra("category_id");
        special_type_name = getIntent().getStringExtra("special_type_name");
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; the first response fills it.
        adapter = new DynamicListAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        // The pull distance that triggers a refresh scales with screen width: a 1080 px wide
        // screen gives a 180 px threshold.
        recyclerView.setRefreshLimitHeight(width/6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initData(){
        newspaperStylePresenter = new NewspaperStylePresenter(this);
        newspaperStylePresenter.getNewspaperStyleList(Integer.parseInt(category_id),1,false);
        mTitle.setText(special_type_name);
    }

    private void initEven(){
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 and resets index, so the next load more asks for
                // page 2 again.
                newspaperStylePresenter.getNewspaperStyleList(Integer.parseInt(category_id),1,false);
                index = 2;
            }

            @Override
            public void onLoadMore() {
                // Requests the current index and then advances it: with index 2 it requests page 2
                // and leaves 3 for the next load. failListAdapter moves it back if the request
                // fails.
                newspaperStylePresenter.getNewspaperStyleList(Integer.parseInt(category_id),index,true);
                index++;
            }
        });
    }


    @Override
    public void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeans) {
        adapter.setData(newspaperNewsTitleBeans);
        if (recyclerView!=null){
            // The refresh indicator stays for one more second after the data is set. recyclerView
            // is checked again inside the Runnable because unbind sets it to null, and that can
            // happen while the post is pending.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null){
                        recyclerView.setRefreshComplete();
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void addListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeans,boolean isMore) {
        // When isMore is false nothing is appended and a short toast says there is no more; the
        // load-more state is still ended in both branches.
        if (isMore){
            adapter.addData(newspaperNewsTitleBeans);
            if (recyclerView!=null){
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null){
                            recyclerView.setLoadMoreComplete();
                        }
                    }
                }, 1000);
            }
        }else {
            Toast.makeText(this,"已无更多",Toast.LENGTH_SHORT).show();
            if (recyclerView!=null){
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null){
                            recyclerView.setLoadMoreComplete();
                        }
                    }
                }, 1000);
            }
        }

    }

    @Override
    public void failListAdapter(boolean isMore) {
        if (isMore){
            // Undoes the increment made in onLoadMore so the failed page is requested again. For
            // example, requesting page 3 leaves index at 4, and a failure returns it to 3.
            index--;
        }
        if (recyclerView!=null){
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null){
                        // Stops the animation that matches the failed request: load more when
                        // paging, refresh otherwise.
                        if (isMore){
                            recyclerView.setLoadMoreComplete();
                        }else {
                            recyclerView.setRefreshComplete();
                        }
                    }
                }
            }, 1000);
        }

    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        // Runs on a back image click and closes the screen the same way the system back button
        // does.
        onBackPressed();
    }
}
