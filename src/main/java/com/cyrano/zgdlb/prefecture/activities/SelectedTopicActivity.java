/*
 * Lists items for one category in a pull-to-refresh list, with the category id and the heading
 * passed in the intent. onCreate binds the views and then calls, in order, initView for list
 * setup, initData to create the presenter and request page 1, and initEven to add the refresh and
 * load-more listeners. The presenter, which is given this activity, reports back through the three
 * contract callbacks. These feed SelectedTopicAdapter and stop the list's animations after a
 * one-second delay. index tracks the next page and is changed by both the listeners and the
 * failure path.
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
import com.cyrano.zgdlb.prefecture.adapter.SelectedTopicAdapter;
import com.cyrano.zgdlb.prefecture.contract.SelectedTopicContract;
import com.cyrano.zgdlb.prefecture.presenter.SelectedTopicPresenter;

import java.util.List;

public class SelectedTopicActivity extends BaseActivity implements SelectedTopicContract.View {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.select_topic_rv)
    PullToRefreshRecyclerView recyclerView;

    SelectedTopicPresenter selectedTopicPresenter;
    SelectedTopicAdapter adapter;
    String category_id;
    String special_type_name;
    /**
     * Page number for the next load more. Page 1 comes from initData or a refresh, so it starts at
     * 2.
     */
    int index = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_topic);
        // Must come before initView, which dereferences recyclerView.
        ButterKnife.bind(this);
        initView();
        initData();
        initEven();
    }


    private void initView(){
        // Both extras are read before initData uses them. category_id is parsed as an int on each
        // request, so a null or non-numeric value throws NumberFormatException.
        category_id = getIntent().getStringExtra("category_id");
        special_type_name = getIntent().getStringExtra("special_type_name");
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // Constructed with null; the presenter's first result supplies the items.
        adapter = new SelectedTopicAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.displayLastRefreshTime(false);
        // A refresh triggers after a pull of one sixth of the screen width: a 720 px screen needs
        // 120 px.
        recyclerView.setRefreshLimitHeight(width/6);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initData(){
        selectedTopicPresenter = new SelectedTopicPresenter(this);
        // Passes false for isMore, the same arguments onRefresh sends for page 1.
        selectedTopicPresenter.getNewspaperStyleList(Integer.parseInt(category_id),1,false);
        mTitle.setText(special_type_name);
    }

    private void initEven(){
        recyclerView.setPullToRefreshListener(new PullToRefreshListener() {
            @Override
            public void onRefresh() {
                selectedTopicPresenter.getNewspaperStyleList(Integer.parseInt(category_id),1,false);
                // Resets paging so that a load more after a refresh fetches page 2.
                index = 2;
            }

            @Override
            public void onLoadMore() {
                selectedTopicPresenter.getNewspaperStyleList(Integer.parseInt(category_id),index,true);
                // The post-increment keeps index one ahead of the last page requested: with index
                // 4 it requests page 4 and stores 5.
                index++;
            }
        });
    }

    @Override
    public void updateListAdapter(List<DynamicChildResponse.ResultBean.NewspaperNewsTitleBean> newspaperNewsTitleBeans) {
        adapter.setData(newspaperNewsTitleBeans);
        if (recyclerView != null){
            // Waits a second before stopping the refresh animation. The inner null check covers
            // unbind clearing recyclerView during that second.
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
        // When isMore is false the list is left unchanged and a short toast reports there is
        // nothing more. Both branches still end load more after a second.
        if (isMore){
            adapter.addData(newspaperNewsTitleBeans);
            if (recyclerView != null){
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
            if (recyclerView != null){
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
            // Steps back so the failed page is requested again: index 5, left after requesting
            // page 4, returns to 4.
            index--;
        }
        if (recyclerView != null){
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null){
                        // isMore selects which indicator to stop, matching the request that
                        // failed.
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
        // A back image click closes the screen the same way the back key does.
        onBackPressed();
    }
}
