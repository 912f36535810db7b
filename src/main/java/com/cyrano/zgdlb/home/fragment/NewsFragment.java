/*
 * Shows a list of newspaper articles in a pull-to-refresh list, filled either from the local
 * greenDAO database or from the network through NewsFragmentPresenter. initData reads fields that
 * initView sets (use_cache, presenter, adapter, data), so initView has to run first. In network
 * mode the presenter reports back through updateNewsInfo or toastNoMore. The load flag set in
 * onLoadMore tells those callbacks to close the load-more footer. Which request is sent depends on
 * whether page_id and father_item_id are present in the arguments.
 */
package com.cyrano.zgdlb.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListBeanDao;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleListBeanDao;
import com.cyrano.zgdlb.home.adapters.NewsRecycleViewAdapter;
import com.cyrano.zgdlb.home.contract.NewsFragmentContract;
import com.cyrano.zgdlb.home.presenter.NewsFragmentPresenter;
import com.cyrano.zgdlb.home.views.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment implements NewsFragmentContract.View, PullToRefreshListener {

    /**
     * Assigned by NewsFragment_ViewBinding and set to null on unbind, which is why the delayed
     * runnables check it for null before use.
     */
    @BindView(R.id.news_rv)
    PullToRefreshRecyclerView news_rv;


    private NewsFragmentPresenter presenter;
    private NewsRecycleViewAdapter adapter;
    private List<NewspaperArticleListBean> data;

    /**
     * Copied from the arguments in initData. In cache mode, "0" selects every stored article of
     * the item, and any other value limits the query to that PDF page number.
     */
    private String page_num;
    private String item_id;
    /**
     * page_id and father_item_id pick the network request. A non-null page_id fetches a single
     * page; otherwise the paged all-articles list is fetched by father_item_id, or by fixed ids
     * when that is also null.
     */
    private String page_id;
    private String father_item_id;
    /**
     * Read from the arguments in initView. When true, the list comes only from the database, and
     * both pull refresh and load more stay off.
     */
    private boolean use_cache = false;

    /**
     * Set by onLoadMore and cleared by updateNewsInfo or toastNoMore, so setLoadMoreComplete is
     * called only for a response that follows a load-more request.
     */
    private boolean load = false;


    /**
     * Attaches an empty Bundle. Callers fill getArguments() with use_cache, page_number, item_id,
     * page_id and father_item_id before the fragment is shown; a missing boolean reads as false
     * and a missing string as null.
     */
    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(View view) {
        use_cache = getArguments().getBoolean("use_cache");
        presenter = new NewsFragmentPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        news_rv.addItemDecoration(new MyDividerItemDecoration(getActivity(), 1));
        news_rv.setLayoutManager(manager);

        data = new ArrayList<>();
        // The adapter starts with the same list object as the field; both the cache branch and
        // updateNewsInfo later pass their list through setData.
        adapter = new NewsRecycleViewAdapter(data, use_cache, getActivity().getSupportFragmentManager());
        news_rv.setAdapter(adapter);

        news_rv.displayLastRefreshTime(true);

        news_rv.setLoadingMoreEnabled(true);
        // Pull refresh starts disabled and is switched on only by the touch listener in initEvent,
        // half a second after a touch.
        news_rv.setPullRefreshEnabled(false);

        // Passing the list's parent with attachToRoot false gives the empty view its layout params
        // without adding it to the hierarchy; setEmptyView takes care of placing it.
        View emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_newspaper_empty,
                        (ViewGroup) news_rv.getParent(), false);
        news_rv.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        page_num = getArguments().getString("page_number");
        item_id = getArguments().getString("item_id");
        page_id = getArguments().getString("page_id");
        father_item_id = getArguments().getString("father_item_id");
        if (use_cache) {
            news_rv.setLoadingMoreEnabled(false);
            news_rv.setPullRefreshEnabled(false);
            // The query returns a new list that replaces the field, so the adapter must be handed
            // it through setData below.
            if (page_num.equals("0")) {
                data = GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao().queryBuilder().where(NewspaperArticleListBeanDao.Properties.Item_id.eq(item_id)).list();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        // Each article's images are fetched by its magazine_article_id in a
                        // separate query, one query per article, and stored on the bean for the
                        // adapter.
                        List<ArticleImageListBean> list = GreenDaoManager.getInstance().getSession().getArticleImageListBeanDao().queryBuilder().where(ArticleImageListBeanDao.Properties.Article_id.eq(data.get(i).getMagazine_article_id())).list();
                        data.get(i).setArticle_image_list(list);
                    }
                }
                Log.e("ccccc", "ccccccclist" + data.size());
            } else {
                data = GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao().queryBuilder().where(NewspaperArticleListBeanDao.Properties.Item_id.eq(item_id), NewspaperArticleListBeanDao.Properties.Pdf_page_num.eq(page_num)).list();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        List<ArticleImageListBean> list = GreenDaoManager.getInstance().getSession().getArticleImageListBeanDao().queryBuilder().where(ArticleImageListBeanDao.Properties.Article_id.eq(data.get(i).getMagazine_article_id())).list();
                        data.get(i).setArticle_image_list(list);
                    }
                }
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else {
            // The same three-way choice is repeated in onRefresh and, with the load-more calls, in
            // onLoadMore; changes to it have to be made in all three places.
            if (page_id == null) {
                if (father_item_id == null) {
                    presenter.getAllNewsInfo("34222", "0");
                } else {
                    presenter.getAllNewsInfo(null, father_item_id);
                }
            } else {
                presenter.getNewsInfo(item_id, page_id);
            }
        }
    }

    @Override
    protected void initEvent() {
        news_rv.setPullToRefreshListener(this);
        // Every touch schedules pull refresh to be enabled 500 ms later unless in cache mode.
        // Returning false leaves the touch to the list's own scrolling and pulling.
        news_rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                news_rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (news_rv != null && !use_cache) {
                            news_rv.setPullRefreshEnabled(true);
                        }
                    }
                }, 500);
                return false;
            }
        });
    }

    @Override
    public void updateNewsInfo(List<NewspaperArticleListBean> dataList) {
        // Copies into the fragment's own list instead of keeping dataList, because the presenter
        // passes its accumulated list and keeps appending to it on later pages.
        data.clear();
        data.addAll(dataList);
        Log.e("aaaaaaa", "" + data.size());
        if (!data.isEmpty()) {
            Log.e("aaaaaaa", "" + data.get(0).getVolume() + data.get(0).getItem_name());
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Only a load-more round trip opened the footer, so only then is it closed; a plain
        // refresh response leaves it alone.
        if (load) {
            news_rv.setLoadMoreComplete();
            load = false;
        }
    }

    @Override
    public void toastNoMore() {
        Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
        if (load) {
            news_rv.setLoadMoreComplete();
            load = false;
        }
    }

    /**
     * A paged refresh goes through getAllNewsInfo, which resets the presenter to page 1. The
     * spinner is closed after a fixed 1000 ms, not when the response arrives.
     */
    @Override
    public void onRefresh() {
        if (page_id == null) {
            if (father_item_id == null) {
                presenter.getAllNewsInfo("34222", "0");
            } else {
                presenter.getAllNewsInfo(null, father_item_id);
            }
        } else {
            presenter.getNewsInfo(item_id, page_id);
        }
        news_rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (news_rv != null) {
                    news_rv.setRefreshComplete();
                }
            }
        }, 1000);
    }

    /**
     * With a page_id there is only one page, so the same page is fetched again and the no-more
     * toast shows at once. Otherwise getAllNewsInfoMore requests the presenter's next page index.
     */
    @Override
    public void onLoadMore() {
        if (page_id == null) {
            if (father_item_id == null) {
                presenter.getAllNewsInfoMore("34222", "0");
            } else {
                presenter.getAllNewsInfoMore(null, father_item_id);
            }
        } else {
            presenter.getNewsInfo(item_id, page_id);
            Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
        }
        load = true;
    }
}
