/*
 * Shows the user's collected articles in a pull-to-refresh list with an edit mode for picking and
 * deleting entries. The presenter delivers each list to updateFavoritesList, which clears every
 * picked flag and leaves edit mode. The list reaches the adapter only through notifyEditMode
 * calling chooseAll, which also sets the edit button and the select-all and delete labels.
 * mArticleListItems is shared by these steps and by deletedArticleList, which asks the presenter
 * to delete each picked article and keeps the rest on screen. showLoading and hideLoading drive
 * the refresh spinner around presenter requests.
 */
package com.cyrano.zgdlb.person.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.info.ArticleCollectInfo;
import com.cyrano.zgdlb.person.adapter.PersonCollectAdapter;
import com.cyrano.zgdlb.person.contract.PersonCollectContract;
import com.cyrano.zgdlb.person.presenter.PersonCollectPresenter;

import java.util.ArrayList;
import java.util.List;

public class PersonCollectActivity extends BaseActivity implements PersonCollectContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.all_choose)
    TextView mAllChoose;
    @BindView(R.id.choose_delete)
    TextView mChooseDelete;
    @BindView(R.id.edit_layout)
    LinearLayout mEditLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Created with no data; items first arrive when chooseAll pushes mArticleListItems, and its
     * getData is what getPickedCount counts.
     */
    private PersonCollectAdapter mListAdapter;
    /**
     * Whether the edit bar is shown; every path that changes it then calls notifyEditMode, so the
     * bar, the title button text and the adapter agree.
     */
    private boolean isEditMode = false;
    /**
     * Flipped by the select-all button and reset to false whenever edit mode is entered or left,
     * or the list is reloaded.
     */
    private boolean isChooseAll = false;
    /**
     * Latest list from the presenter, narrowed by deletedArticleList; null until the first
     * response arrives, which every reader checks for.
     */
    private List<ArticleCollectInfo> mArticleListItems;
    private PersonCollectPresenter mCollectPresenter;
    /**
     * Page number sent to the presenter; onRefresh sets it back to 1 before asking again.
     */
    private int mCurrentPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_collect);
        // Binding must come before initializeView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(getString(R.string.title_person_collect));
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL); // 添加分割线
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Starts with no data because nothing has loaded yet; items arrive later through
        // chooseAll.
        mListAdapter = new PersonCollectAdapter(null);
        mRecyclerView.setAdapter(mListAdapter);
        //设置空数据
        View emptyView = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_empty, null);
        TextView messageView = (TextView) emptyView.findViewById(R.id.txt_empty);
        messageView.setText("暂无收藏文章");
        mListAdapter.setEmptyView(emptyView);
        //编辑模式
        notifyEditMode(isEditMode);
    }

    /**
     * Applies edit mode to the bar, the title button label and the adapter, then calls
     * chooseAll(false), which clears every pick and is also the step that hands mArticleListItems
     * to the adapter.
     */
    public void notifyEditMode(boolean editModule) {
        mEditLayout.setVisibility(editModule ? View.VISIBLE : View.GONE);
        mTitleRightEdit.setText(editModule ? "取消" : "编辑");
        mListAdapter.notifyEditMode(editModule);
        chooseAll(false);
    }

    private void initData() {
        mCollectPresenter = new PersonCollectPresenter(this);
        // Requests the first page; the reply arrives in updateFavoritesList, which renders it.
        mCollectPresenter.getPersonCollectList(mCurrentPage);
    }

    private void initEvent() {
        mTitleRightEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles edit mode and drops any select-all state, so both entering and
                // leaving edit mode start with nothing picked.
                isEditMode = !isEditMode;
                isChooseAll = false;
                notifyEditMode(isEditMode);
            }
        });
        mAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isChooseAll = !isChooseAll;
                chooseAll(isChooseAll);
            }
        });
        mListAdapter.setOnChangeChooseListener(new PersonCollectAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                // Called by the adapter when a single item's pick changes; e.g. with 3 items and 2
                // picked the label carries the count 2 in #ef7573, and with none picked it falls
                // back to the plain text in #333333.
                int pickedCount = getPickedCount();
                mChooseDelete.setText(pickedCount > 0 ? "删除（" + pickedCount + "）" : "删除");
                mChooseDelete.setTextColor(Color.parseColor(pickedCount > 0 ? "#ef7573" : "#333333"));
            }
        });
        mChooseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before notifyEditMode(false): that call goes through chooseAll(false),
                // which clears every picked flag and would leave nothing to delete.
                deletedArticleList();
                isEditMode = false;
                isChooseAll = false;
                notifyEditMode(false);
            }
        });
    }

    /**
     * Sends one delete request per picked article and keeps the unpicked ones in order; e.g. [A
     * picked, B, C picked] issues deletes for A and C and leaves [B]. A null or empty list becomes
     * an empty list.
     */
    private void deletedArticleList() {
        List<ArticleCollectInfo> datas = new ArrayList<>();
        if (mArticleListItems != null && mArticleListItems.size() > 0) {
            for (int i = 0; i < mArticleListItems.size(); i++) {
                ArticleCollectInfo articleItem = mArticleListItems.get(i);
                if (articleItem.isPicked()) {
                    mCollectPresenter.doPersonDeleteCollect(articleItem.getArticleId(),articleItem.getArticleclassType());
                }else {
                    datas.add(articleItem);
                }
            }
        }
        mArticleListItems = datas;
        mListAdapter.setNewData(mArticleListItems);
    }

    /**
     * 实现全选或取消全选
     *
     * @param isChooseAll 是否全选
     */
    public void chooseAll(boolean isChooseAll) {
        // A non-empty list is pushed to the adapter and shows the edit button; otherwise the
        // adapter is emptied. With nothing collected the button is hidden but still takes its
        // space (INVISIBLE).
        if (mArticleListItems != null && mArticleListItems.size() > 0) {
            // Sets every item to the requested pick state before the list goes to the adapter, so
            // the counts below see the new state.
            for (int i = 0; i < mArticleListItems.size(); i++) {
                ArticleCollectInfo articleListItem = mArticleListItems.get(i);
                articleListItem.setPicked(isChooseAll);
            }
            mListAdapter.setNewData(mArticleListItems);
            mTitleRightEdit.setVisibility(View.VISIBLE);
        } else {
            mTitleRightEdit.setVisibility(View.INVISIBLE);
            mListAdapter.setNewData(new ArrayList<ArticleCollectInfo>());
            mListAdapter.notifyDataSetChanged();
        }
        // getPickedCount reads the adapter's data, which the branch above has just replaced, so
        // the count matches the new pick state; with no items it is 0.
        mAllChoose.setText(isChooseAll ? "取消全选" : "全选");
        mChooseDelete.setText(isChooseAll ? "删除（" + getPickedCount() + "）" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
    }

    /**
     * 获取已经选择的item总数量
     *
     * @return int
     */
    private int getPickedCount() {
        // Counts over the adapter's data rather than mArticleListItems; an empty adapter gives 0.
        int pickedCount = 0;
        for (ArticleCollectInfo item : mListAdapter.getData()) {
            if (item.isPicked()) {
                pickedCount += 1;
            }
        }
        return pickedCount;
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1; the reply replaces the list and leaves edit mode through
        // updateFavoritesList.
        mCurrentPage  = 1;
        mCollectPresenter.getPersonCollectList(mCurrentPage);
    }

    /**
     * Replaces the whole list with results, clears each picked flag, then resets both modes;
     * notifyEditMode then pushes the list to the adapter via chooseAll.
     */
    @Override
    public void updateFavoritesList(List<ArticleCollectInfo> results, PageInfo pageInfo) {
            this.mArticleListItems = results;
        if ( mArticleListItems != null && mArticleListItems.size() > 0) {
            for (ArticleCollectInfo item : mArticleListItems) {
                item.setPicked(false);
            }
        }
        isEditMode = false;
        isChooseAll = false;
        notifyEditMode(isEditMode);
    }

    @Override
    public void hideLoading() {
        // The null check makes a presenter callback do nothing if it arrives after the binding's
        // unbind has set mRefreshLayout to null.
        if( mRefreshLayout != null ){
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if( mRefreshLayout != null ){
            mRefreshLayout.setRefreshing(true);
        }
    }
}
