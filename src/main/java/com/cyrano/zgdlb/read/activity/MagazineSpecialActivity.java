/*
 * Shows one magazine special: a header image and description in a collapsing app bar, above a list
 * of the special's items. onCreate reads the Special from the intent, fills the header, sets up an
 * empty list adapter, asks a presenter for the items by the special's id and installs an app bar
 * listener. updateInfo replaces the list with the returned item details. While the bar is fully
 * expanded, the title is white over a gradient with a light back icon; once it has collapsed, the
 * title turns black on white with a dark back icon.
 */
package com.cyrano.zgdlb.read.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.read.MagazineSpecialResponse;
import com.cyrano.zgdlb.bean.read.info.ItemDetail;
import com.cyrano.zgdlb.bean.read.info.Special;
import com.cyrano.zgdlb.read.adapter.MagazineSpecialAdapter;
import com.cyrano.zgdlb.read.contract.MagazineSpecialActivityContract;
import com.cyrano.zgdlb.read.presenter.MagazineSpecialPresenter;

import java.util.List;

public class MagazineSpecialActivity extends BaseActivity implements MagazineSpecialActivityContract.View {


    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appbar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.special_image)
    ImageView mSpecialImage;
    @BindView(R.id.special_description)
    TextView mSpecialDescription;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;

    private MagazineSpecialAdapter mSpecialAdapter;
    private Special mSpecial;
    public static final String EXTRA_ITEM = "Special";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_special);
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initEvent() {

        // Only the EXPANDED and COLLAPSED states change the look. Any other state leaves the last
        // colours in place, so part way through a scroll the header keeps whichever style it had.
        appbar.addOnOffsetChangedListener(new MyListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if(state==State.EXPANDED){
                    //展开状态
                    mTitle.setTextColor(getResources().getColor(R.color.white));
                    relativelayout.setBackground(getDrawable(R.drawable.grident_bg));
                    mBackImage.setBackground(getDrawable(R.drawable.back));

                }else if(state==State.COLLAPSED){
                    //折叠状态
                    mTitle.setTextColor(getResources().getColor(R.color.black));
                    relativelayout.setBackground(getDrawable(R.color.white));
                    mBackImage.setBackground(getDrawable(R.drawable.back_black));

                }
            }
        });


    }

    private void initializeView() {
        mTitle.setText("期刊专题");
        //获取item
        mSpecial = (Special) getIntent().getSerializableExtra(EXTRA_ITEM);

        setSupportActionBar(mToolbar);
        // Clears the toolbar's content insets, so its content starts flush at both edges.
        mToolbar.setContentInsetsAbsolute(0, 0);
        Glide.with(this).load(mSpecial.getSpecialImg()).asBitmap().into(mSpecialImage);
        mSpecialDescription.setText(mSpecial.getDescription());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecycler.addItemDecoration(itemDecoration);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with no data, and updateInfo supplies the rows later through
        // setNewData.
        mSpecialAdapter = new MagazineSpecialAdapter(null);
        mRecycler.setAdapter(mSpecialAdapter);
    }

    private void initData() {
        // The special id is sent in its decimal string form, so 42 becomes "42".
        new MagazineSpecialPresenter(this).getMagazineSpecialList(String.valueOf(mSpecial.getSpecialId()));
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void updateInfo(MagazineSpecialResponse.Result.SpecialInfo specialInfo) {
        List<ItemDetail> itemDetail = specialInfo.getItemDetail();
        mSpecialAdapter.setNewData(itemDetail);
    }
}
