/*
 * Shows a vertical pull-to-refresh list of articles for one column, with the column id taken from
 * the fragment arguments. initView reads the id and sets up the list with an empty adapter.
 * initData then creates a presenter and asks it for the first page of that column, and the
 * presenter reports back through updateEssenceList.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.prefecture.EssenceArticleResponse;
import com.cyrano.zgdlb.prefecture.adapter.EssenceArticleAdapter;
import com.cyrano.zgdlb.prefecture.contract.EssenceArticleContract;
import com.cyrano.zgdlb.prefecture.presenter.EssenceArticlePresenter;

import java.util.List;

public class EssenceArticleFragment extends BaseFragment implements EssenceArticleContract.View {
    private int column_id;

    @BindView(R.id.essence_rv)
    PullToRefreshRecyclerView essenceRv;
    EssenceArticleAdapter adapter;

    @Override
    protected void initView(View mRootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The value 2 is used when the bundle exists but has no "column_id" key; the else
            // branch applies the same default when there are no arguments at all.
            column_id = bundle.getInt("column_id", 2);
        } else {
            column_id = 2;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);

        essenceRv.setLayoutManager(linearLayoutManager);
        // The adapter starts with null data, so the list shows nothing until a presenter result is
        // applied.
        adapter = new EssenceArticleAdapter(null);
        essenceRv.setAdapter(adapter);

        essenceRv.displayLastRefreshTime(false);
        essenceRv.setPullRefreshEnabled(true);
        essenceRv.setLoadingMoreEnabled(true);
    }

    @Override
    protected void initData() {
        Log.e("column_id", column_id + "");
        // A new presenter is built on each call and given this fragment as its view, so its
        // results come back through the contract callback.
        EssenceArticlePresenter presenter = new EssenceArticlePresenter(this);
        // The id is passed as a string, and the page number 1 always requests the first page.
        presenter.getEssenceList(column_id + "", 1);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_essence_article;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void updateEssenceList(List<EssenceArticleResponse.ResultBean.ZoneArticleListBean> articleList) {
    }

}
