/*
 * Lets the user choose magazine classes as personal genes from two grids that are fed the same
 * list of MagazineClassItem objects. The presenter's updateAllGene supplies every class. Items
 * whose id appears in the saved comma-separated choice are flagged as selected before both
 * adapters get the list. A click from the top adapter clears an item's flag, and a click from the
 * bottom adapter sets it, refused once three are selected. Leaving edit mode sends the selected
 * ids to the presenter, and updateGeneSuccess then stores them in the cached member info.
 */
package com.cyrano.zgdlb.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.person.adapter.PersonGeneBottomAdapter;
import com.cyrano.zgdlb.person.adapter.PersonGeneTopAdapter;
import com.cyrano.zgdlb.person.contract.PersonGeneContract;
import com.cyrano.zgdlb.person.presenter.PersonGenePresenter;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonGeneActivity extends BaseActivity implements PersonGeneContract.View {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recycler_view_top)
    RecyclerView mRecyclerViewTop;
    @BindView(R.id.recycler_view_bottom)
    RecyclerView mRecyclerViewBottom;
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    private static final int SPAN_COUNT = 4;
    private PersonGeneTopAdapter mTopAdapter;
    private PersonGeneBottomAdapter mBottomAdapter;
    private boolean mIsEditMode = false;
    /**
     * Shared by both adapters, and selection lives in each item's selected flag, so changing an
     * item here changes what both adapters hold.
     */
    private List<MagazineClassItem> mAllGeneItems = new ArrayList<>();
    private PersonGenePresenter mGenePresenter;
    /**
     * Last id string sent to the server, kept so updateGeneSuccess can save exactly that value.
     */
    private String classString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_gene);
        ButterKnife.bind(this);

        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_person_gene);

        mTitleRightEdit.setText(mIsEditMode ? "完成" : "编辑");

        mRecyclerViewTop.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));

        mTopAdapter = new PersonGeneTopAdapter();
        mBottomAdapter = new PersonGeneBottomAdapter();

        mRecyclerViewTop.setAdapter(mTopAdapter);
        mRecyclerViewBottom.setAdapter(mBottomAdapter);
    }

    private void initData() {
        mGenePresenter = new PersonGenePresenter(this);
        mGenePresenter.getMagazineClass();
    }

    private void initEvent() {
        mTopAdapter.setOnTopItemClickListener(new PersonGeneTopAdapter.OnGeneTopItemClickListener() {
            @Override
            public void geneTopItemClick(MagazineClassItem magazineClassItem) {
                // Items are matched by classId, not by reference, so every entry with that id is
                // cleared.
                for (MagazineClassItem item : mAllGeneItems) {
                    if (item.getClassId().equals(magazineClassItem.getClassId())) {
                        item.setSelected(false);
                    }
                }
                mTopAdapter.setNewData(mAllGeneItems);
                mBottomAdapter.setNewData(mAllGeneItems);
            }
        });
        mBottomAdapter.setOnBottomItemClickListener(new PersonGeneBottomAdapter.OnGeneBottomItemClickListener() {
            @Override
            public void geneBottomItemClick(MagazineClassItem magazineClassItem) {
                int selectCount = 0;
                // Counts selected flags over the top adapter's data, which is the shared list.
                // With 3 already set the add is refused; with 2 it proceeds to a third.
                for (MagazineClassItem item : mTopAdapter.getData()) {
                    if (item.isSelected()) {
                        selectCount++;
                    }
                }
                if (selectCount == 3) {
                    Toast.makeText(PersonGeneActivity.this, "最多添加3个基因", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (MagazineClassItem item : mAllGeneItems) {
                    if (item.getClassId().equals(magazineClassItem.getClassId())) {
                        item.setSelected(true);
                    }
                }
                // Both adapters get the same list again so each refreshes from the updated flags.
                mTopAdapter.setNewData(mAllGeneItems);
                mBottomAdapter.setNewData(mAllGeneItems);
            }
        });
    }

    /**
     * 保存或更新基因
     */
    private void saveOrUpdateGene() {

        // 仅保存逻辑
        if (!mIsEditMode) {
            // Runs only after updateEditMode has switched edit mode off, i.e. on the finish tap.
            // Joins the selected ids in list order, e.g. selected A and C among A, B, C give
            // "A,C"; with nothing selected an empty string is sent.
            StringBuilder classString = new StringBuilder();
            boolean isFirstNotEmptyItem = true;
            for (int i = 0; i < mAllGeneItems.size(); i++) {
                MagazineClassItem classItem = mAllGeneItems.get(i);
                if (classItem.isSelected()) {
                    String className = classItem.getClassId();
                    if (isFirstNotEmptyItem) {
                        classString.append(className);
                        isFirstNotEmptyItem = false;
                    } else {
                        classString.append(",");
                        classString.append(className);
                    }
                }
            }
            this.classString = classString.toString();
            mGenePresenter.doUserChooseClass(this.classString);
        }

    }

    @OnClick({R.id.back_image, R.id.title_right_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.title_right_edit:
                updateEditMode();
                break;
        }
    }

    private void updateEditMode() {
        // The toggle happens before saveOrUpdateGene so that call sees the new mode: entering edit
        // mode saves nothing, and leaving it saves.
        mIsEditMode = !mIsEditMode;
        mTitleRightEdit.setText(mIsEditMode ? "完成" : "编辑");
        mTopAdapter.setEditMode(mIsEditMode);
        mBottomAdapter.setEditMode(mIsEditMode);
        saveOrUpdateGene();
    }

    @Override
    public void updateAllGene(ArrayList<MagazineClassItem> list) {
        // Preselects the user's saved choice, a comma-separated id string such as "12,7", which
        // marks the items with ids 12 and 7.
        String chooseClass = PersonUtil.getMemberInfo().getUserChooseClass();
        // 逗号分隔
        if (!TextUtils.isEmpty(chooseClass)) {
            String[] classIds = chooseClass.split(",");
            if (classIds.length > 0) {
                // 选中已选项
                for (String classId :
                        classIds) {
                    for (MagazineClassItem className :
                            list) {
                        if (className.getClassId().equals(classId)) {
                            className.setSelected(true);
                        }
                    }
                }
            } else {
                // 单个选中
                for (MagazineClassItem className :
                        list) {
                    // Reached when splitting yields no ids, as for a string made only of commas;
                    // the whole string is then compared with each id.
                    if (className.getClassId().equals(chooseClass)) {
                        className.setSelected(true);
                    }
                }
            }
        }
        // The presenter's list becomes the shared list, replacing any earlier one.
        mAllGeneItems = list;
        mTopAdapter.setNewData(mAllGeneItems);
        mBottomAdapter.setNewData(mAllGeneItems);
    }

    @Override
    public void updateGeneSuccess() {
        Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
        // Updates the cached member info and stores it again, so a later updateAllGene preselects
        // the new choice.
        PersonUtil.getMemberInfo().setUserChooseClass(classString);
        PersonUtil.setMemberInfo(PersonUtil.getMemberInfo());
    }
}
