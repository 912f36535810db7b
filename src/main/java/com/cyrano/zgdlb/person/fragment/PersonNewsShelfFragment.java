/*
 * Shows newspapers saved in the local GreenDao database as a three-column grid and lets the user
 * pick entries and delete them in an edit mode. Every reload (initData, onSupportVisible,
 * pull-to-refresh, resume after a pause, and after a delete) goes through getNewspaperInBookshelf,
 * which queries the rows, clears their picked flags and keeps them in pageListInfoBeen. chooseAll
 * and the delete counter read and change that list and the adapter data. An outside
 * OnEditChangeListener is told through onEditChange when a reload finds nothing or a delete
 * finishes, and through showOrHideMode whether the shelf has entries.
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
import com.cyrano.zgdlb.bean.home.info.NewspaperArticleListBean;
import com.cyrano.zgdlb.bean.home.info.PageListInfoBean;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleInfoDao;
import com.cyrano.zgdlb.database.greendao.NewspaperArticleListBeanDao;
import com.cyrano.zgdlb.database.greendao.PageListInfoBeanDao;
import com.cyrano.zgdlb.person.adapter.PersonNewspaperShelfAdapter;

import java.util.List;

public class PersonNewsShelfFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.edit_layout)
    LinearLayout mEditLayout;
    @BindView(R.id.all_choose)
    TextView mAllChoose;
    @BindView(R.id.choose_delete)
    TextView mChooseDelete;

    /**
     * Select-all state toggled by the select-all text; set back to false on every reload and on
     * every edit-mode change.
     */
    private boolean isAllChoose = false;

    /**
     * Set in onPause and never cleared, so every resume after the first pause schedules a refresh.
     */
    private boolean isPause;

    private PersonNewspaperShelfAdapter mPersonNewspaperShelfAdapter;


    public OnEditChangeListener mOnEditChangeListener;

    /**
     * Rows from the last database load; chooseAll sets their picked flags and hands this list to
     * the adapter again.
     */
    private List<PageListInfoBean> pageListInfoBeen;

    @Override
    protected int getLayoutRes()
    {
        return R.layout.fragment_bookshelf_newspaper;
    }

    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Starts with no data; the rows arrive in initData.
        mPersonNewspaperShelfAdapter = new PersonNewspaperShelfAdapter(null);
        mRecyclerView.setAdapter(mPersonNewspaperShelfAdapter);
        mPersonNewspaperShelfAdapter.bindToRecyclerView(mRecyclerView);
        // The adapter shows this view when its data is empty; its text says the shelf holds no
        // newspapers.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        TextView mTxtEmpty = emptyView.findViewById(R.id.txt_empty);
        mTxtEmpty.setText("书架中暂无报纸");
        mPersonNewspaperShelfAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
            mPersonNewspaperShelfAdapter.setNewData(getNewspaperInBookshelf());
    }

    private List<PageListInfoBean> getNewspaperInBookshelf()
    {
        // Loads only rows whose page number is "1"; rows for other pages of the same item stay
        // stored and are removed only when that item is deleted by item id.
        pageListInfoBeen = GreenDaoManager.getInstance().getSession().getPageListInfoBeanDao().queryBuilder().where(PageListInfoBeanDao.Properties.Page_number.eq("1")).list();
        if(pageListInfoBeen != null && pageListInfoBeen.size() > 0)
        {
            for(PageListInfoBean pageListInfoBean : pageListInfoBeen)
            {
                pageListInfoBean.setPicked(false);
            }
        }
        else
        {
            // A null or empty result notifies the listener instead of clearing flags.
            if(mOnEditChangeListener != null)
            {
                mOnEditChangeListener.onEditChange();
            }
        }
        // Clears all picks and resets the labels; chooseAll also pushes the list to the adapter
        // before the caller pushes it again.
        isAllChoose = false;
        chooseAll(false);
        return pageListInfoBeen;
    }

    @Override
    protected void initEvent() {

        mAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Flips the state, so a second tap deselects everything.
                isAllChoose = !isAllChoose;
                chooseAll(isAllChoose);
            }
        });

        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mPersonNewspaperShelfAdapter.setOnChangeChooseListener(new PersonNewspaperShelfAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                // For example, 2 picked entries give the label with "（2）" in red #ef7573; none
                // gives the plain label in #333333.
                int pickedCount = getPickedCount();
                mChooseDelete.setText(pickedCount > 0 ? ("删除（" + pickedCount + "）") : "删除");
                mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
            }
        });

        mChooseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes before reloading so the adapter receives only the remaining rows, then
                // leaves edit mode and notifies the listener.
                deleteMagazineInBookshelf();
                mPersonNewspaperShelfAdapter.setNewData(getNewspaperInBookshelf());
                notifyEditMode(false);
                if(mOnEditChangeListener != null)
                {
                    mOnEditChangeListener.onEditChange();
                }
            }
        });


    }
    /**
     * 删除书架中已选中的报纸
     */
    private void deleteMagazineInBookshelf()
    {
        // For each picked entry, all rows sharing its item id are removed from three tables:
        // article info, article list and page list, which covers every page of that item, not just
        // page 1.
        PageListInfoBeanDao pageListInfoBeanDao =  GreenDaoManager.getInstance().getSession().getPageListInfoBeanDao();
        NewspaperArticleListBeanDao newspaperArticleListBeanDao = GreenDaoManager.getInstance().getSession().getNewspaperArticleListBeanDao();
        NewspaperArticleInfoDao newspaperArticleInfoDao = GreenDaoManager.getInstance().getSession().getNewspaperArticleInfoDao();
        // Iterates the adapter's data, whose picked flags reflect the user's taps and chooseAll.
        for(PageListInfoBean pageListInfoBean : mPersonNewspaperShelfAdapter.getData())
        {
            if(pageListInfoBean.isPicked())
            {
                List<PageListInfoBean> listInfoBeans = pageListInfoBeanDao.queryBuilder().where(PageListInfoBeanDao.Properties.Item_id.eq(pageListInfoBean.getItem_id())).list();
                List<NewspaperArticleListBean> articleListBeans = newspaperArticleListBeanDao.queryBuilder().where(NewspaperArticleListBeanDao.Properties.Item_id.eq(pageListInfoBean.getItem_id())).list();
                newspaperArticleInfoDao.deleteInTx(newspaperArticleInfoDao.queryBuilder().where(NewspaperArticleInfoDao.Properties.Item_id.eq(pageListInfoBean.getItem_id())).list());
                newspaperArticleListBeanDao.deleteInTx(articleListBeans);
                pageListInfoBeanDao.deleteInTx(listInfoBeans);
            }
        }
    }

    /**
     * Counts picked entries in the adapter data with a full scan; 0 when the data is empty.
     */
    private int getPickedCount()
    {
        int result = 0;
        for(PageListInfoBean pageListInfoBean : mPersonNewspaperShelfAdapter.getData())
        {
            if(pageListInfoBean.isPicked())
            {
                result++;
            }
        }
        return result;
    }

    /**
     * Shows the edit bar only in edit mode, tells the adapter, and in either direction clears
     * every pick through chooseAll(false).
     */
    public void notifyEditMode(boolean isEit)
    {
        isAllChoose = false;
        mEditLayout.setVisibility(isEit  ? View.VISIBLE : View.GONE);
        mPersonNewspaperShelfAdapter.notifyEditMode(isEit);
        chooseAll(isAllChoose);
    }

    /**
     * The parameter shadows the field of the same name, so this method never changes the field;
     * callers keep it in step. With a null or empty list only the labels change.
     */
    public void chooseAll(boolean isAllChoose)
    {
        if(pageListInfoBeen != null && pageListInfoBeen.size() > 0)
        {
            for(int i = 0;i < pageListInfoBeen.size();i++)
            {
                   pageListInfoBeen.get(i).setPicked(isAllChoose);
            }
            mPersonNewspaperShelfAdapter.setNewData(pageListInfoBeen);
        }
        // With isAllChoose true and 5 loaded rows, the delete label shows "（5）" and turns red;
        // with false it shows the plain label.
        mAllChoose.setText(isAllChoose ? "取消全选" : "全选");
        mChooseDelete.setText(isAllChoose ? "删除（" + getPickedCount() + "）" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
    }


    /**
     * Reloads from the database each time the fragment becomes visible, then reports whether the
     * shelf has entries.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPersonNewspaperShelfAdapter.setNewData(getNewspaperInBookshelf());
        showOrHideModeText();
    }
    /**
     * Sends showOrHideMode(true) only when the last load found rows; does nothing without a
     * listener.
     */
    private void showOrHideModeText() {
        if(mOnEditChangeListener != null)
        {
            if(pageListInfoBeen != null && pageListInfoBeen.size() > 0)
            {
                mOnEditChangeListener.showOrHideMode(true);
            }
            else
            {
                mOnEditChangeListener.showOrHideMode(false);
            }
        }
    }

    /**
     * Reloads synchronously, then stops the refresh spinner.
     */
    @Override
    public void onRefresh()
    {
        mPersonNewspaperShelfAdapter.setNewData(getNewspaperInBookshelf());
        mRefreshLayout.setRefreshing(false);
    }


    /**
     * Implemented outside this fragment to follow shelf changes.
     */
    public interface OnEditChangeListener
    {
        void onEditChange();
        void showOrHideMode(boolean isShow);
    }
    public void setOnEditChangeListener(OnEditChangeListener mOnEditChangeListener)
    {
        this.mOnEditChangeListener = mOnEditChangeListener;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The null check skips the refresh when the views are not bound; the 500 ms delay posts it
        // on the refresh layout's queue.
        if(isPause && mRefreshLayout != null)
        {
            mRefreshLayout.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    onRefresh();
                }
            },500);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        isPause = true;
    }
}
