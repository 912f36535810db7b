/*
 * Lets the user choose which categories appear for either magazines or audio books, and saves that
 * choice. An intent extra picks the type. The presenter fetches all categories and calls back
 * updateAllGene, which splits them into a selected list headed by a fixed item and an unselected
 * list, using ids saved earlier in GeneSharedPreferences. Taps move items between the two lists, a
 * long press drags selected items to reorder them, and the title button toggles edit mode on both
 * adapters. On leaving, the selected ids are joined, sent through the presenter and stored locally
 * if edit mode is off; a broadcast announcing the type is sent either way.
 */
package com.cyrano.zgdlb.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.read.info.ClassItem;
import com.cyrano.zgdlb.read.adapter.GeneBottomAdapter;
import com.cyrano.zgdlb.read.adapter.GeneTopAdapter;
import com.cyrano.zgdlb.read.contract.GeneContract;
import com.cyrano.zgdlb.read.presenter.GenePresenter;
import com.cyrano.zgdlb.utils.GeneSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 类描述：栏目
 */
public class GeneActivity extends BaseActivity implements GeneContract.View {
    /**
     * Intent extra key for the type to edit, either TYPE_MAGAZINE or TYPE_LISTEN_BOOK; the same
     * value is sent back in the broadcast from onBackPressedSupport.
     */
    public static final String TYPE_SELECTED = "TYPE_SELECTED";
    public static final int TYPE_MAGAZINE = 0;
    public static final int TYPE_LISTEN_BOOK = 1;
    public static final String ITEMS_CLASS = "ITEMS_CLASS";
    /**
     * Class id given to the fixed first magazine item; getClassString starts at index 1, so this
     * id is not written into the saved choice.
     */
    public static final String ID_FIXED_MAGAZINE = "60";

    private static final String TAG = GeneActivity.class.getName();
    private static final int SPAN_COUNT = 3;

    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.recycler_view_top)
    RecyclerView mRecyclerViewTop;
    @BindView(R.id.recycler_view_bottom)
    RecyclerView mRecyclerViewBottom;
    /**
     * Toggled by the title button; while true, leaving the screen saves nothing (see
     * saveOrUpdateGene).
     */
    private boolean mIsEditMode = false;
    private GeneTopAdapter mTopAdapter;
    private GeneBottomAdapter mBottomAdapter;
    /**
     * Both lists are created in updateAllGene, so the item listeners and drag handling depend on
     * that callback having run; index 0 of mSelectedItems holds the fixed item added there.
     */
    private ArrayList<ClassItem> mUnSelectedItems;
    private ArrayList<ClassItem> mSelectedItems;
    private GenePresenter mGenePresenter;
    /**
     * Comma-separated ids of the chosen categories, rebuilt by getClassString just before saving.
     */
    private String classString = "";
    /**
     * Overwritten in initData from the intent; any value other than TYPE_MAGAZINE is handled as
     * the audio type.
     */
    private int mSelectedType = TYPE_MAGAZINE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gene);
        ButterKnife.bind(this);

        // Order matters: initializeView creates the adapters, initData starts the load whose
        // result is handed to them, and initEvent registers listeners on them.
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitleRightEdit.setText(mIsEditMode ? "完成" : "编辑");
        mRecyclerViewTop.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mTopAdapter = new GeneTopAdapter();
        mBottomAdapter = new GeneBottomAdapter();
        mRecyclerViewTop.setAdapter(mTopAdapter);
        mRecyclerViewBottom.setAdapter(mBottomAdapter);
    }

    private void initData() {
        // With no extra the type becomes -1, and the branch below then takes the audio path.
        mSelectedType = getIntent().getIntExtra(TYPE_SELECTED, -1);

        mGenePresenter = new GenePresenter(this);
        if (mSelectedType == TYPE_MAGAZINE) {
            mGenePresenter.getMagazineClass();
        } else {
            mGenePresenter.getAudioClass();
        }
    }

    private void initEvent() {
        // Tapping a selected item moves it to the head of the unselected list; edit mode is
        // reapplied to the top adapter, then both grids are redrawn.
        mTopAdapter.setOnTopItemClickListener(new GeneTopAdapter.OnGeneTopItemClickListener() {
            @Override
            public void geneTopItemClick(ClassItem item) {
                mSelectedItems.remove(item);
                mUnSelectedItems.add(0,item);
                mTopAdapter.setEditMode(mIsEditMode);
                mTopAdapter.notifyDataSetChanged();
                mBottomAdapter.notifyDataSetChanged();
            }
        });

        // Tapping an unselected item appends it to the end of the selected list, so newly added
        // categories appear after the existing ones.
        mBottomAdapter.setOnBottomItemClickListener(new GeneBottomAdapter.OnGeneBottomItemClickListener() {
            @Override
            public void geneBottomItemClick(ClassItem item) {
                mSelectedItems.add(item);
                mUnSelectedItems.remove(item);
                mTopAdapter.notifyDataSetChanged();
                mBottomAdapter.notifyDataSetChanged();
            }
        });

        // Drag-only callback for the selected grid: swipe flags are zero, so no swipe is offered,
        // and drags start only from the long-click listener below.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public boolean isLongPressDragEnabled() {// 是否可拖拽
                return false;
            }

            // A grid allows dragging in all four directions because neighbours sit beside an item
            // as well as above and below it; any other layout allows vertical moves only.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            // Keeps mSelectedItems in the same order as the adapter by swapping one step at a
            // time. For example, fromPos 1 to toPos 3 swaps (1,2) then (2,3), so the dragged item
            // lands at 3 and the items that were at 2 and 3 shift up by one. A drop onto position
            // 0 returns true without moving anything, which keeps the fixed item first.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder) {
                final int fromPos = srcViewHolder.getAdapterPosition();
                final int toPos = targetViewHolder.getAdapterPosition();
                if (toPos == 0) {// 首条不能移动
                    return true;
                }
                // 更改数据源集合
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(mSelectedItems, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(mSelectedItems, i, i - 1);
                    }
                }
                // Only the top adapter is notified because the drag helper is attached to the top
                // grid alone.
                mTopAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

            }
        };

        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mTopAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the fixed item, so it never starts a drag; returning true consumes
                // the long click in every case.
                if (position != 0) {
                    RecyclerView.ViewHolder vh = mRecyclerViewTop.findViewHolderForAdapterPosition(position);
                    mItemTouchHelper.startDrag(vh);
                }
                return true;
            }
        });
        // Attaching the helper is what lets the startDrag call above take effect on this grid.
        mItemTouchHelper.attachToRecyclerView(mRecyclerViewTop);
    }

    /**
     * Builds classString from mSelectedItems starting at index 1, leaving out the fixed first
     * item. If items with ids "12" and "7" follow it, the result is "12,7". With one item, no
     * items, or no list yet, the result is empty.
     */
    private void getClassString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mSelectedItems == null || mSelectedItems.size() <= 1) {
            stringBuilder.append("");
        }else {
            // isFirst puts commas only between ids, never before the first one.
            boolean isFirst = true;
            for (int i = 1; i < mSelectedItems.size() ; i++) {
                final String userChannelId = mSelectedItems.get(i).getClassId();
                if (isFirst) {
                    stringBuilder.append(userChannelId);
                    isFirst = false;
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(userChannelId);
                }
            }
        }

        classString = stringBuilder.toString();
        Log.i(TAG, "saveOrUpdateGene: " + classString);
    }

    /**
     * Saving is skipped in edit mode. The presenter call always takes both the magazine and the
     * audio id strings, so each branch passes the fresh string for the current type and the
     * previously stored value for the other type. It then stores the fresh string locally.
     */
    private void saveOrUpdateGene() {
        if (!mIsEditMode) {
            getClassString();
            GeneSharedPreferences preferences = new GeneSharedPreferences(GeneActivity.this);
            if (mSelectedType == TYPE_MAGAZINE) {
                final String audioClassId = preferences.loadSelectedAudioClass();
                mGenePresenter.doUserChooseClass(classString, audioClassId);

                GeneSharedPreferences geneSharedPreferences = new GeneSharedPreferences(App.getContext());
                geneSharedPreferences.saveSelectedMagazineClass(classString);
            } else {
                final String magazineClassId = preferences.loadSelectedMagazineClass();
                mGenePresenter.doUserChooseClass(magazineClassId, classString);

                GeneSharedPreferences geneSharedPreferences = new GeneSharedPreferences(App.getContext());
                geneSharedPreferences.saveSelectedAudioClass(classString);
            }
        }
    }

    @OnClick({R.id.title_right_edit, R.id.magazine_picker_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.magazine_picker_exit:
                onBackPressedSupport();
                break;
            case R.id.title_right_edit:
                updateEditMode();
                break;
        }
    }

    /**
     * super runs first, and then the choice is saved. A "personGensChange" broadcast carries
     * mSelectedType under "classChangeType", so receivers can tell whether the magazine or the
     * audio categories changed. The broadcast goes out even when saving was skipped in edit mode.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        saveOrUpdateGene();
        Intent intent = new Intent("personGensChange");
        intent.putExtra("classChangeType", mSelectedType);
        sendBroadcast(intent);
    }

    /**
     * Flips the mode and pushes it to both adapters so that they can redraw their items; the title
     * label switches between its two texts.
     */
    private void updateEditMode() {
        mIsEditMode = !mIsEditMode;
        mTitleRightEdit.setText(mIsEditMode ? "完成" : "编辑");
        mTopAdapter.setEditMode(mIsEditMode);
        mBottomAdapter.setEditMode(mIsEditMode);
    }

    /**
     * Left empty: the result of the save request needs no response from this screen.
     */
    @Override
    public void updateGeneSuccess() {
    }

    /**
     * Presenter callback with every category for the current type. It rebuilds both lists: first
     * the fixed item, then the saved ids in their saved order, each matched against items by class
     * id, and last every item whose selected flag is still unset.
     */
    @Override
    public void updateAllGene(ArrayList<ClassItem> items) {
        GeneSharedPreferences preferences = new GeneSharedPreferences(this);
        mSelectedItems = new ArrayList<>();
        mUnSelectedItems = new ArrayList<>();
        // 先填充选中栏目
        String[] selectedIds = {};
        // The two types differ only in the fixed head item and in the preference from which the
        // saved ids are read.
        if (mSelectedType == TYPE_MAGAZINE) {
            ClassItem classItem = new ClassItem(TYPE_MAGAZINE, ID_FIXED_MAGAZINE, "五星名刊");
            classItem.setSelected(true);
            mSelectedItems.add(classItem);
            final String selectedMagazineClass = preferences.loadSelectedMagazineClass();
            Log.i(TAG, "selectedMagazineClass: " + selectedMagazineClass);
            selectedIds = selectedMagazineClass.split(",");
        }
        else {
            ClassItem classItem = new ClassItem(TYPE_LISTEN_BOOK, "", "重磅推荐");
            classItem.setSelected(true);
            mSelectedItems.add(classItem);
            final String selectedAudioClass = preferences.loadSelectedAudioClass();
            Log.i(TAG, "selectedAudioClass: " + selectedAudioClass);
            selectedIds = selectedAudioClass.split(",");
        }

        // The outer loop runs over the saved ids, so the user's saved order wins; for example,
        // saved "7,12" puts category 7 before 12 even if the fetched list has 12 first.
        for (String selectedId : selectedIds) {
            for (int i = 0; i < items.size(); i++) {
                ClassItem item = items.get(i);
                if (selectedId.equals(item.getClassId())) {
                    item.setSelected(true);
                    mSelectedItems.add(item);
                }
            }
        }

        // Items marked in the loop above stay in the top list only; the rest go to the bottom list
        // with their flag set to false.
        for (ClassItem item : items) {
            if (!item.getSelected()) {
                item.setSelected(false);
                mUnSelectedItems.add(item);
            }
        }

        // Hands both lists to the adapters; the click and drag handlers later edit mSelectedItems
        // and mUnSelectedItems and then notify the adapters.
        mTopAdapter.setNewData(mSelectedItems);
        mBottomAdapter.setNewData(mUnSelectedItems);
    }
}
