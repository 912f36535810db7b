/*
 * Lists the user's own comments with pull-to-refresh, paged load-more and an edit mode for picking
 * and deleting comments. The presenter answers getPersonCommentList in updateCommentList, which
 * replaces the list on the first page, appends on later pages and re-registers the load-more
 * listener with the newest page info. Taps on back, edit, select-all and delete all reach
 * onViewClicked, which dispatches by view id. toggleEdit and toggleChooseAll hold the screen's
 * mode and are kept in step with the adapter by switchEditMode, switchAllMode, updateChooseUI and
 * doChooseDelete.
 */
package com.cyrano.zgdlb.person.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.common.PageInfo;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;
import com.cyrano.zgdlb.person.adapter.PersonCommentAdapter;
import com.cyrano.zgdlb.person.contract.PersonCommentContract;
import com.cyrano.zgdlb.person.presenter.PersonCommentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人模块-评论：获取个人评论列表
 */
public class PersonCommentActivity extends BaseActivity implements PersonCommentContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page the list starts from; any page above it is appended rather than replacing the list.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.choose_delete)
    TextView mChooseDelete;
    @BindView(R.id.all_choose)
    TextView mAllChoose;
    @BindView(R.id.edit_layout)
    LinearLayout mEditLayout;
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title)
    TextView mTitle;

    private boolean toggleEdit = false;//是否编辑模式状态
    private boolean toggleChooseAll = false;//是否全选
    private PersonCommentAdapter mCommentAdapter;
    private PersonCommentPresenter mCommentPresenter;

    /**
     * Updated from each response's page info and incremented by load-more before the next request.
     */
    private int mCurrentPage = FIRST_PAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_comment);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_comment);
        mTitleRightEdit.setText(toggleEdit ? "完成" : "编辑");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL); // 添加分割线
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mCommentAdapter = new PersonCommentAdapter(null);
        mRecyclerView.setAdapter(mCommentAdapter);
        // Ties the adapter to this list view as well as setting it, which the library's empty-view
        // and load-more handling work from.
        mCommentAdapter.bindToRecyclerView(mRecyclerView);

        //设置空数据
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        TextView emptyTextView = emptyView.findViewById(R.id.txt_empty);
        emptyTextView.setText(R.string.person_comment_empty);
        mCommentAdapter.setEmptyView(emptyView);

        // 设置刷新监听器
        mRefreshLayout.setOnRefreshListener(this);

        mEditLayout.setVisibility(toggleEdit ? View.VISIBLE : View.GONE);
        // The edit button stays hidden until updateCommentList shows it, so nothing can be edited
        // before a list has loaded.
        mTitleRightEdit.setVisibility(View.INVISIBLE);
    }

    private void initData() {
        mCommentPresenter = new PersonCommentPresenter(this);
        // Requests the first page; the result arrives in updateCommentList.
        mCommentPresenter.getPersonCommentList(mCurrentPage);
    }

    private void initEvent() {
        mCommentAdapter.setOnChangeChooseListener(new PersonCommentAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                // Recomputes the labels whenever the adapter reports a single pick change.
                updateChooseUI();
            }
        });
    }

    private void updateChooseUI() {
        // With 5 items, picking all 5 switches to the cancel-all label and sets toggleChooseAll,
        // so the next tap clears rather than selects; picking 4 restores the select-all label. An
        // empty list also counts as all picked, since 0 equals 0.
        int chooseCount = getPickedCount();
        if (chooseCount == mCommentAdapter.getData().size()) {
            toggleChooseAll = true;
            mAllChoose.setText("全部取消");
        } else {
            toggleChooseAll = false;
            mAllChoose.setText("全选");
        }
        mChooseDelete.setText(chooseCount > 0 ? "删除（" + chooseCount + "）" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(chooseCount > 0 ? "#ef7573" : "#333333"));
    }

    @Override
    public void updateCommentList(List<PersonCommentListResponse.Result.ArticleListItem> commentListItems, PageInfo pageInfo) {
        // Ends the pending load-more state before new items are added, so further load-more
        // requests can fire.
        mCommentAdapter.loadMoreComplete();
        // Takes the page from the server's reply rather than from the requested number.
        mCurrentPage = pageInfo.getCurrentPageNum();

        // Every incoming item starts unpicked, so counts begin at 0 for appended pages too.
        for (PersonCommentListResponse.Result.ArticleListItem item : commentListItems){
            item.setPicked(false);
        }
        //加载第一页，重新设置数据
        if (mCurrentPage > FIRST_PAGE) {
            mCommentAdapter.addData(commentListItems);
        } else {
            mCommentAdapter.setNewData(commentListItems);
        }

        //当前页是否为最后一页,是，就加载全部加载完成
        if (mCurrentPage == pageInfo.getTotalPageNum()) {
            mCommentAdapter.loadMoreEnd();
        }
        // Re-registered on every response so the listener sees this reply's pageInfo; e.g. with 3
        // pages in total, reaching the bottom on page 1 asks for 2, on page 2 asks for 3, and on
        // page 3 ends load-more.
        mCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentPage < pageInfo.getTotalPageNum()) {
                    mCurrentPage++;
                    mCommentPresenter.getPersonCommentList(mCurrentPage);
                } else {
                    mCommentAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);

        // A loaded list makes the edit button usable and resets the select-all and delete labels
        // to their unpicked state.
        mTitleRightEdit.setVisibility(View.VISIBLE);
        toggleChooseAll = false;
        mAllChoose.setText("全选");
        mChooseDelete.setText("删除");
        mChooseDelete.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void showLoading() {
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteCommentFailed(String msg) {
        // Shows the presenter's failure message as given.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteCommentSuccess() {
        Toast.makeText(this,"删除评论成功！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        //下拉刷新就重新加载第一页
        mCurrentPage = FIRST_PAGE;
        mCommentPresenter.getPersonCommentList(mCurrentPage);
    }

    @OnClick({R.id.back_image, R.id.title_right_edit, R.id.all_choose, R.id.choose_delete})
    public void onViewClicked(View view) {
        // All four bound views share this handler; the view id picks the action.
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.title_right_edit://编辑与完成
                switchEditMode();
                break;
            case R.id.all_choose://全选与取消
                switchAllMode();
                break;
            case R.id.choose_delete://删除
                doChooseDelete();
                break;
        }
    }

    /**
     * Leaves edit mode and resets the labels first, then passes the adapter's full list to the
     * presenter and keeps only unpicked items on screen; e.g. 4 comments with 2 picked leave 2.
     */
    private void doChooseDelete() {
        toggleEdit = false;
        mTitleRightEdit.setText("编辑");
        mCommentAdapter.setEditMode(toggleEdit);
        mEditLayout.setVisibility(toggleEdit ? View.VISIBLE : View.GONE);
        toggleChooseAll = false;
        mAllChoose.setText("全选");
        mChooseDelete.setText("删除");
        mChooseDelete.setTextColor(Color.parseColor("#333333"));
        // Read before setNewData replaces the adapter's data with the filtered list.
        List<PersonCommentListResponse.Result.ArticleListItem> allDatas = mCommentAdapter.getData();
        mCommentPresenter.deleteChooseComment(allDatas);
        List<PersonCommentListResponse.Result.ArticleListItem> data = new ArrayList<>();
        for (PersonCommentListResponse.Result.ArticleListItem item : allDatas) {
            if (!item.isPicked()) {
                data.add(item);
            }
        }
        mCommentAdapter.setNewData(data);
    }

    /**
     * Flips the select-all state and pushes it to the adapter, then counts picks from the
     * adapter's data, so the delete label shows how many the adapter actually marked.
     */
    private void switchAllMode() {
        toggleChooseAll = !toggleChooseAll;
        mCommentAdapter.setChooseAll(toggleChooseAll);
        mAllChoose.setText(toggleChooseAll ? "全部取消" : "全选");
        mChooseDelete.setText(toggleChooseAll ? "删除" + "(" + getPickedCount() + ")" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
    }

    /**
     * 获取已经选择的item总数量
     *
     * @return int
     */
    private int getPickedCount() {
        int pickedCount = 0;
        for (PersonCommentListResponse.Result.ArticleListItem item : mCommentAdapter.getData()) {
            if (item.isPicked()) {
                pickedCount += 1;
            }
        }
        return pickedCount;
    }

    /**
     * Each switch, into or out of edit mode, also clears select-all on the adapter; with
     * toggleChooseAll false the delete label is always the plain text, and only its colour depends
     * on the count.
     */
    private void switchEditMode() {
        toggleEdit = !toggleEdit;
        mTitleRightEdit.setText(toggleEdit ? "完成" : "编辑");
        mCommentAdapter.setEditMode(toggleEdit);
        mEditLayout.setVisibility(toggleEdit ? View.VISIBLE : View.GONE);

        toggleChooseAll = false;
        mCommentAdapter.setChooseAll(toggleChooseAll);
        mAllChoose.setText(toggleChooseAll ? "全部取消" : "全选");
        mChooseDelete.setText(toggleChooseAll ? "删除" + "(" + getPickedCount() + ")" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
    }
}
