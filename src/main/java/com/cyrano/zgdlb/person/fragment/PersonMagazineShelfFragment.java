/*
 * Shows the magazines saved on the bookshelf in a three-column grid and lets the user pick some
 * and remove them. getMagazineInBookshelf reloads rows with BookselfStatus 1, clears every pick
 * and resets the select-all state; initData, pull-to-refresh, visibility and the delete button all
 * reload through it. mMagazineListItems is the list the adapter shows, so chooseAll edits picks in
 * place and hands the same list back. A host registers an OnEditChangeListener to hear when
 * editing ends or the shelf is empty, and whether to show its edit-mode control.
 */
package com.cyrano.zgdlb.person.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.home.info.ArticleImageListBean;
import com.cyrano.zgdlb.bean.read.info.MagazineArticleListItem;
import com.cyrano.zgdlb.bean.read.info.MagazineListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.ArticleImageListBeanDao;
import com.cyrano.zgdlb.database.greendao.DaoSession;
import com.cyrano.zgdlb.database.greendao.MagazineArticleListItemDao;
import com.cyrano.zgdlb.database.greendao.MagazineListItemDao;
import com.cyrano.zgdlb.person.adapter.PersonMagazineShelfAdapter;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PersonMagazineShelfFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.all_choose)
    TextView mAllChoose;
    @BindView(R.id.choose_delete)
    TextView mChooseDelete;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.edit_layout)
    LinearLayout mEditLayout;
    /**
     * Select-all state, flipped by the all-choose button and reset to false on every reload and
     * every edit-mode change.
     */
    private boolean isAllChoose = false;
    private PersonMagazineShelfAdapter mPersonMagazineShelfAdapter;
    /**
     * Rows from the last shelf query; the adapter is given this same list.
     */
    private List<MagazineListItem> mMagazineListItems;
    public OnEditChangeListener mOnEditChangeListener;
    /**
     * Set on pause and read in onResume to decide whether to reload.
     */
    private boolean isPause;

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPersonMagazineShelfAdapter = new PersonMagazineShelfAdapter(null);
        mRecyclerView.setAdapter(mPersonMagazineShelfAdapter);
        mPersonMagazineShelfAdapter.bindToRecyclerView(mRecyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((TextView) emptyView.findViewById(R.id.txt_empty)).setText("书架中暂无期刊");
        mPersonMagazineShelfAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        mPersonMagazineShelfAdapter.setNewData(getMagazineInBookshelf());
    }

    private List<MagazineListItem> getMagazineInBookshelf() {
        mMagazineListItems = GreenDaoManager.getInstance().getSession().getMagazineListItemDao().queryBuilder().
                where(MagazineListItemDao.Properties.BookselfStatus.eq(1))
                .list();

        // An empty shelf calls onEditChange on the listener; a non-empty one starts with nothing
        // picked.
        if (mMagazineListItems != null && mMagazineListItems.size() > 0) {
            for (MagazineListItem magazineListItem : mMagazineListItems) {
                magazineListItem.setPicked(false);
            }
        } else {
            if (mOnEditChangeListener != null) {
                mOnEditChangeListener.onEditChange();
            }
        }

        isAllChoose = false;
        // chooseAll(false) resets the button labels and also sets the same list on the adapter
        // before the caller sets it again.
        chooseAll(false);

        return mMagazineListItems;
    }

    @Override
    protected void initEvent() {
        mAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllChoose = !isAllChoose;
                chooseAll(isAllChoose);
            }
        });

        mRefreshLayout.setOnRefreshListener(this);

        mPersonMagazineShelfAdapter.setOnChangeChooseListener(new PersonMagazineShelfAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                // Example: two picked items give the label 删除（2） in #ef7573; none gives 删除 in
                // #333333.
                int pickedCount = getPickedCount();
                mChooseDelete.setText(pickedCount > 0 ? "删除（" + pickedCount + "）" : "删除");
                mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
            }
        });

        mChooseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion reads the picks from the adapter data, so it must run before the
                // reload, which clears every pick.
                deleteMagazineInBookshelf();

                mPersonMagazineShelfAdapter.setNewData(getMagazineInBookshelf());

                // The edit panel closes and the listener is told even when rows remain on the
                // shelf.
                notifyEditMode(false);

                if (mOnEditChangeListener != null)
                    mOnEditChangeListener.onEditChange();
            }
        });
    }

    /**
     * For each picked magazine, every shelf row with the same LastestId is cleared in order: the
     * images of its articles, then the articles whose ItemId equals that LastestId, then the row
     * itself is updated but kept in the table.
     */
    private void deleteMagazineInBookshelf() {
        DaoSession daoSession = GreenDaoManager.getInstance().getSession();
        for (MagazineListItem magazineListItem : mPersonMagazineShelfAdapter.getData()) {
            if (magazineListItem.isPicked()) {
                QueryBuilder<MagazineListItem> queryBuilder = daoSession.getMagazineListItemDao().queryBuilder();
                List<MagazineListItem> deleteMagazines = queryBuilder.where(queryBuilder.and(MagazineListItemDao.Properties.LastestId.eq(magazineListItem.getLastestId()),
                        MagazineListItemDao.Properties.BookselfStatus.eq(1))).list();

                if (deleteMagazines != null && deleteMagazines.size() > 0) {
                    for (MagazineListItem deleteMagazine : deleteMagazines) {
                        List<MagazineArticleListItem> articleListItems = daoSession.getMagazineArticleListItemDao().queryBuilder().
                                where(MagazineArticleListItemDao.Properties.ItemId.eq(deleteMagazine.getLastestId())).list();
                        for (MagazineArticleListItem articleListItem : articleListItems) {
                            // Images are matched by the article's MagazineArticleId and deleted in
                            // one transaction per article.
                            List<ArticleImageListBean> articleImageListBeans = daoSession.getArticleImageListBeanDao().queryBuilder().
                                    where(ArticleImageListBeanDao.Properties.Article_id.eq(articleListItem.getMagazineArticleId())).list();
                            daoSession.getArticleImageListBeanDao().deleteInTx(articleImageListBeans);
                        }
                        daoSession.getMagazineArticleListItemDao().deleteInTx(articleListItems);


                        // take the magazine off the shelf and mark it as not downloaded
                        deleteMagazine.setBookselfStatus(0);
                        deleteMagazine.setDownloadStatus(0);
                        daoSession.getMagazineListItemDao().save(deleteMagazine);
                    }
                }
            }
        }
    }

    private int getPickedCount() {
        int pickedNum = 0;
        for (MagazineListItem magazineListItem : mPersonMagazineShelfAdapter.getData()) {
            if (magazineListItem.isPicked())
                pickedNum++;
        }
        return pickedNum;
    }

    /**
     * Entering or leaving edit mode always drops any picks and resets the select-all button.
     */
    public void notifyEditMode(boolean isEdit) {
        isAllChoose = false;
        mEditLayout.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mPersonMagazineShelfAdapter.notifyEditMode(isEdit);
        chooseAll(isAllChoose);
    }

    /**
     * Sets the pick on every item to the same value, then builds the labels from the real picked
     * count; with an empty shelf only the labels change.
     */
    public void chooseAll(boolean isChooseAll) {
        if (mMagazineListItems != null && mMagazineListItems.size() > 0) {
            for (int i = 0; i < mMagazineListItems.size(); i++) {
                mMagazineListItems.get(i).setPicked(isChooseAll);
            }
            mPersonMagazineShelfAdapter.setNewData(mMagazineListItems);
        }

        mAllChoose.setText(isChooseAll ? "取消全选" : "全选");
        // The count is shown only when selecting all; clearing the selection shows the plain
        // label.
        mChooseDelete.setText(isChooseAll ? "删除（" + getPickedCount() + "）" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bookshelf_magazine;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloading here also drops any picks made before the fragment was hidden.
        mPersonMagazineShelfAdapter.setNewData(getMagazineInBookshelf());
        showOrHideModeText();
    }

    private void showOrHideModeText() {
        if (mOnEditChangeListener != null) {
            if (mMagazineListItems != null && mMagazineListItems.size() > 0) {
                mOnEditChangeListener.showOrHideMode(true);
            } else {
                mOnEditChangeListener.showOrHideMode(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPersonMagazineShelfAdapter.setNewData(getMagazineInBookshelf());
        // The reload is synchronous, so the spinner can be stopped right after it.
        mRefreshLayout.setRefreshing(false);
    }

    public interface OnEditChangeListener {
        void onEditChange();

        void showOrHideMode(boolean isShow);
    }

    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        mOnEditChangeListener = onEditChangeListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the fragment has been paused once and while its views exist, each resume reloads
        // the shelf half a second later.
        if (isPause && mRefreshLayout != null) {
            mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }
}
