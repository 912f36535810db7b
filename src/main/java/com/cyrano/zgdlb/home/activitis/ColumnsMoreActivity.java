/*
 * Shows the page titles from the launching Intent as a four-column grid and hands a chosen index
 * back to the caller. onCreate binds the views, builds the grid around an empty list, swaps in the
 * Intent's titles, then wires the close button. backListener ends the screen with result code 100
 * and the index under "position", which ColumnsReadActivity reads in onActivityResult.
 */
package com.cyrano.zgdlb.home.activitis;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.home.adapters.ColumnsMoreAdapter;

import java.util.ArrayList;

public class ColumnsMoreActivity extends BaseActivity {

    @BindView(R.id.columns_more_rv)
    PullToRefreshRecyclerView columns_more_rv;
    @BindView(R.id.close)
    ImageView close;

    ColumnsMoreAdapter adapter;
    Intent backIntent;

    /**
     * Must equal the result code ColumnsReadActivity checks, or it ignores the returned position.
     */
    private static final int RESULT_CODE = 100;

    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_more);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        columns_more_rv.setLayoutManager(manager);
        columns_more_rv.displayLastRefreshTime(true);
        // Both pull gestures are off, so the grid shows only the fixed set of titles passed in.
        columns_more_rv.setLoadingMoreEnabled(false);
        columns_more_rv.setPullRefreshEnabled(false);
        titles = new ArrayList<>();
        adapter = new ColumnsMoreAdapter(titles);
        columns_more_rv.setAdapter(adapter);
    }

    private void initData() {
        // Replaces the empty list made in initView, which existed only so the adapter had a list
        // from the start.
        titles = getIntent().getStringArrayListExtra("titles");
        adapter.setData(titles);
        adapter.notifyDataSetChanged();
    }


    private void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 返回position
     *
     * @param position
     */
    public void backListener(int position) {
        backIntent = new Intent();
        Log.e("moremoremore", position + "");
        backIntent.putExtra("position", position);
        // Leaving through the close button instead sets no result, so the caller's pager stays
        // where it was.
        setResult(RESULT_CODE, backIntent);
        finish();
    }
}
