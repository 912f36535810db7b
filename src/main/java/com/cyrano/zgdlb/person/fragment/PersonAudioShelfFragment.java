/*
 * Shows audio entries stored in the local GreenDao database as a three-column shelf, with an edit
 * bar for picking entries and deleting them from the database. Every reload goes through
 * getAudioInBookshelf, which reads all rows, clears each picked flag and resets select-all, so a
 * fresh list starts with nothing picked. The adapter, the select-all button and the delete button
 * all work on the picked flags of the same list objects, and getPickedCount recounts them to label
 * the delete button. A host registered with setOnDeleteClickListener learns whether there is
 * anything to edit and when a deletion has finished.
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
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.AudioListItemDao;
import com.cyrano.zgdlb.person.adapter.PersonAudioShelfAdapter;

import java.util.List;

public class PersonAudioShelfFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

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
     * Rows last loaded from the database. The same list is handed to the adapter, so the flags
     * chooseAll sets show up in the adapter data.
     */
    private List<AudioListItem> mAudioListItems;
    /**
     * Tracks the select-all toggle; it is cleared on every reload and whenever edit mode changes.
     */
    private boolean isAllChoose = false;
    private PersonAudioShelfAdapter mPersonAudioShelfAdapter;
    public OnDeleteClickListener mOnDeleteClickListener;
    /**
     * Set in onPause and never cleared, so once the fragment has paused, every later onResume
     * schedules a refresh.
     */
    private boolean isPause;


    @Override
    protected void initView(View view) {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Starts with no data; initData and onSupportVisible fill it from the database.
        mPersonAudioShelfAdapter = new PersonAudioShelfAdapter(null);
        mRecyclerView.setAdapter(mPersonAudioShelfAdapter);
        mPersonAudioShelfAdapter.bindToRecyclerView(mRecyclerView);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.txt_empty);
        // Empty-state text shown while the shelf holds no audio entries.
        textView.setText("书架中暂无音频");
        mPersonAudioShelfAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        mPersonAudioShelfAdapter.setNewData(getAudioInBookshelf());
    }


    private List<AudioListItem> getAudioInBookshelf() {
        mAudioListItems = GreenDaoManager.getInstance().getSession().getAudioListItemDao().loadAll();
        if (mAudioListItems != null && mAudioListItems.size() > 0) {
            for (AudioListItem audioListItem : mAudioListItems) {
                audioListItem.setPicked(false);
            }
        }
        // Resets the select-all label and the delete label to match the cleared flags.
        isAllChoose = false;
        chooseAll(false);
        return mAudioListItems;
    }

    @Override
    protected void initEvent() {
        mAllChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips between picking and clearing every entry; for example, a second tap after
                // select-all clears all picks.
                isAllChoose = !isAllChoose;
                chooseAll(isAllChoose);
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mPersonAudioShelfAdapter.setOnChangeChooseListener(new PersonAudioShelfAdapter.OnChangeChooseListener() {
            @Override
            public void onChangeChoose() {
                // Recounted from the adapter data on each single toggle. For example, two picked
                // entries give the label 删除（2）, and none gives plain 删除.
                int pickedCount = getPickedCount();
                mChooseDelete.setText(pickedCount > 0 ? "删除（" + pickedCount + "）" : "删除");
                mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
            }
        });
        mChooseDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion must run first, because the reload after it clears every picked flag;
                // in the reverse order nothing would be deleted.
                deleteAudioInBookshelf();
                mPersonAudioShelfAdapter.setNewData(getAudioInBookshelf());
                notifyEditMode(false);
                if (mOnDeleteClickListener != null)
                    mOnDeleteClickListener.onDeleteClick();
            }
        });
    }

    private void deleteAudioInBookshelf() {
        AudioListItemDao audioListItemDao = GreenDaoManager.getInstance().getSession().getAudioListItemDao();
        List<AudioListItem> data = mPersonAudioShelfAdapter.getData();
        for (AudioListItem audioListItem : data) {
            if (audioListItem.isPicked()) {
                // Queries the stored rows by the entry's item id and deletes the first match,
                // rather than deleting the in-memory object itself.
                audioListItemDao.delete(audioListItemDao.queryBuilder().where(AudioListItemDao.Properties.ItemId.eq(audioListItem.getItemId())).list().get(0));
            }
        }
    }

    public void notifyEditMode(boolean isEditMode) {
        // Any selection is dropped both when entering and when leaving edit mode.
        isAllChoose = false;
        mEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        mPersonAudioShelfAdapter.notifyEditMode(isEditMode);
        chooseAll(false);
    }

    public void chooseAll(boolean choose) {
        // With a null or empty list, only the labels are reset.
        if (mAudioListItems != null && mAudioListItems.size() > 0) {
            for (int i = 0; i < mAudioListItems.size(); i++) {
                mAudioListItems.get(i).setPicked(choose);
            }
            mPersonAudioShelfAdapter.setNewData(mAudioListItems);
        }
        mAllChoose.setText(choose ? "取消全选" : "全选");
        // When choosing all, the count comes from the adapter data, which now holds this list; for
        // example, five entries give 删除（5）.
        mChooseDelete.setText(choose ? "删除（" + getPickedCount() + "）" : "删除");
        mChooseDelete.setTextColor(Color.parseColor(getPickedCount() > 0 ? "#ef7573" : "#333333"));
    }

    private int getPickedCount() {
        int count = 0;
        List<AudioListItem> data = mPersonAudioShelfAdapter.getData();
        for (AudioListItem audioListItem : data) {
            if (audioListItem.isPicked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads each time the fragment becomes visible, then tells the host whether to offer the
        // edit toggle, which is true only when at least one entry exists.
        mPersonAudioShelfAdapter.setNewData(getAudioInBookshelf());
        showOrHideModeText();
    }

    private void showOrHideModeText() {
        if (mOnDeleteClickListener != null) {
            if (mAudioListItems != null && mAudioListItems.size() > 0) {
                mOnDeleteClickListener.showOrHideMode(true);
            } else {
                mOnDeleteClickListener.showOrHideMode(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPersonAudioShelfAdapter.setNewData(getAudioInBookshelf());
        mRefreshLayout.setRefreshing(false);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bookshelf_audio;
    }

    public interface OnDeleteClickListener {
        void showOrHideMode(boolean canDelete);

        void onDeleteClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before the views are bound. The refresh is posted on the
        // refresh layout 500 ms later rather than run inside onResume.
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
