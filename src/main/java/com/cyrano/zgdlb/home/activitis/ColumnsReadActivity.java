/*
 * Shows a newspaper's pages as swipeable tabs, one fragment per page. initView asks the presenter
 * for a specific issue when the Intent carries "item_id" and for the newest issue otherwise. The
 * presenter answers through updateColumnsInfo, and getImgs then rebuilds the titles and fragments
 * and attaches a fresh pager adapter and tab indicator. The grid button sends the current titles
 * to ColumnsMoreActivity, and when that screen returns result code 100 the pager jumps to the
 * returned index.
 */
package com.cyrano.zgdlb.home.activitis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.home.adapters.ColumnsReadPagerAdapter;
import com.cyrano.zgdlb.home.contract.ColumnsReadActivityContract;
import com.cyrano.zgdlb.home.fragment.ColumnsHasHotFragment;
import com.cyrano.zgdlb.home.fragment.ColumnsNoHotFragment;
import com.cyrano.zgdlb.home.presenter.ColumnsReadActivityPresenter;

import java.util.ArrayList;
import java.util.List;

import shanyao.tabpagerindictor.TabPageIndicator;

public class ColumnsReadActivity extends BaseActivity implements ColumnsReadActivityContract.View {
    private ColumnsReadActivityPresenter presenter;

    @BindView(R.id.indictor_columns_read)
    TabPageIndicator tabPageIndicator;
    @BindView(R.id.vp_columns_read)
    ViewPager vp;
    @BindView(R.id.columns_all)
    ImageView columns_all;
    @BindView(R.id.title_read)
    TextView title_read;
    @BindView(R.id.download)
    CheckBox download;
    @BindView(R.id.back)
    ImageView back;

    ColumnsReadPagerAdapter adapter;

    private List<Fragment> fragments;
    private List<PageListInfoBean> mdata;
    /**
     * Kept in step with fragments by position, so titles.get(i) labels fragments.get(i). An index
     * returned from ColumnsMoreActivity therefore maps to the same pager page.
     */
    private ArrayList<String> titles;
    private String item_id;

    /**
     * Both codes must match ColumnsMoreActivity. Closing that screen without a result returns
     * another code, which leaves the pager where it is.
     */
    private static final int REQUEST_CODE = 100;
    private static final int RESULT_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_columns_read);
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        title_read.setText("版面阅读");
        download.setVisibility(View.INVISIBLE);
        presenter = new ColumnsReadActivityPresenter(this);
        mdata = new ArrayList<>();
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        item_id = getIntent().getStringExtra("item_id");
        if (item_id == null) {
            presenter.getNewColumnsInfo();
        } else {
            presenter.getColumnsInfo(item_id);
        }
    }

    private void initEvent() {
        columns_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ColumnsReadActivity.this, ColumnsMoreActivity.class);
                // The list is sent as it is at tap time. Before any reply arrives it is empty, so
                // the grid screen shows nothing.
                intent.putStringArrayListExtra("titles", titles);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            // Falls back to page 0 if the extra is missing, and passing true animates the swipe.
            int position = data.getIntExtra("position", 0);
            vp.setCurrentItem(position, true);
        }
    }

    private void setIndicator() {
        tabPageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_NOSAME);  //设置模式
        tabPageIndicator.setDividerColor(Color.parseColor("#00000000"));    //设置分割线颜色
        tabPageIndicator.setIndicatorColor(Color.parseColor("#0000ff"));//滑块颜色
        tabPageIndicator.setTextColorSelected(Color.parseColor("#212121"));   //选中文本颜色
        tabPageIndicator.setTextColor(Color.parseColor("#666666"));  //未选中文本颜色
        tabPageIndicator.setPadding(0, 40, 0, 40);//设置内部间隔

    }

    @Override
    public void updateColumnsInfo(List<PageListInfoBean> result) {
        // The received list replaces mdata outright, so each reply discards the pages of an
        // earlier one.
        mdata = result;
        getImgs();
    }

    /**
     * 根据版面数据创建各版面的页面并绑定指示器
     */
    private void getImgs() {

        // Clearing first stops a repeated reply from appending duplicate tabs. On a null or empty
        // reply the method returns right after clearing, before any new adapter is built.
        titles.clear();
        fragments.clear();

        if (mdata == null || mdata.size() == 0) {
            return;
        }

        // Only the first page's has_hotspot flag picks the fragment type for every page. For
        // example, three pages whose first has "1" yield three ColumnsHasHotFragment pages even if
        // the others have "0".
        if (mdata.get(0).getHas_hotspot().equals("1")) {

            for (int i = 0; i < mdata.size(); i++) {
                String page_name = new String(mdata.get(i).getPage_name());
                titles.add(page_name);
                ColumnsHasHotFragment fragment = new ColumnsHasHotFragment();
                // Each fragment receives its issue id, page id and cover image URL as arguments
                // under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("item_id", mdata.get(i).getItem_id());
                bundle.putString("page_id", mdata.get(i).getPage_id());
                bundle.putString("img_url", mdata.get(i).getCover_img());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

        } else {
            for (int i = 0; i < mdata.size(); i++) {
                String page_name = new String(mdata.get(i).getPage_name());
                titles.add(page_name);
                ColumnsNoHotFragment fragment = new ColumnsNoHotFragment();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", mdata.get(i).getItem_id());
                bundle.putString("page_id", mdata.get(i).getPage_id());
                bundle.putString("img_url", mdata.get(i).getCover_img());
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }


        // A new adapter is made on every reply. The indicator is re-bound to the pager afterwards
        // so its tabs read the new titles, and styling is applied last.
        adapter = new ColumnsReadPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(adapter);
        tabPageIndicator.setViewPager(vp);
        setIndicator();

    }
}
