/*
 * Lists each UserAddress stored through greenDAO and lets the user add, edit or delete entries.
 * Add and edit both open PersonAddressAddActivity with one request code, and onActivityResult
 * reloads the list when that screen returns RESULT_OK. Deleting, pull-to-refresh and that result
 * all go through refreshAddressList, which reads the table again and updates the bottom button.
 */
package com.cyrano.zgdlb.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.person.adapter.PersonAddressManagerAdapter;
import com.cyrano.zgdlb.person.contract.PersonAddressManagerContract;
import com.cyrano.zgdlb.person.presenter.PersonAddressManagerPresenter;

import java.util.List;

/**
 * @ClassName PersonAddressManagerActivity
 * @Description M1_mine ----- 地址管理
 */

public class PersonAddressManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        PersonAddressManagerContract.View {

    /**
     * Shared by the add and edit launches; onActivityResult handles both the same way.
     */
    private static final int REQUEST_ADDRESS_ADD = 1;

    private PersonAddressManagerPresenter mManagerPresenter;
    private PersonAddressManagerAdapter mManagerAdapter;

    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.address_list)
    RecyclerView mAddressRecyclerView;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);

        mManagerPresenter = new PersonAddressManagerPresenter(this);

        initializeView();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_manager_address);

        mRefreshLayout.setOnRefreshListener(this);

        mAddressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<UserAddress> userAddresses = GreenDaoManager.getInstance().getSession()
                .getUserAddressDao().loadAll();
        // The first list comes straight from loadAll; later reloads replace it through setNewData.
        mManagerAdapter = new PersonAddressManagerAdapter(userAddresses);
        mAddressRecyclerView.setAdapter(mManagerAdapter);
        mManagerAdapter.bindToRecyclerView(mAddressRecyclerView);

        // The adapter shows this view in place of rows when the list is empty; its add control
        // opens the same screen as mButton.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_address_manager, null);
        view.findViewById(R.id.address_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PersonAddressManagerActivity.this, PersonAddressAddActivity.class),
                        REQUEST_ADDRESS_ADD);
            }
        });
        mManagerAdapter.setEmptyView(view);
        mManagerAdapter.setOnEditClickListener(new PersonAddressManagerAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(final UserAddress userAddress) {
                // Passing both extras is what puts PersonAddressAddActivity into edit mode for
                // this address.
                startActivityForResult(new Intent(PersonAddressManagerActivity.this,
                                PersonAddressAddActivity.class).putExtra(PersonAddressAddActivity.EXTRA_EDIT_ADDRESS, userAddress)
                                .putExtra(PersonAddressAddActivity.EXTRA_TITLE, getString(R.string.title_edit_address)),
                        REQUEST_ADDRESS_ADD);
            }
        });
        mManagerAdapter.setDeleteClickListener(new PersonAddressManagerAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(final UserAddress userAddress) {
                // Deletes the row at once with no confirmation, then reloads from the database
                // instead of removing the item from the adapter.
                GreenDaoManager.getInstance().getSession().getUserAddressDao().delete(userAddress);
                refreshAddressList();
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PersonAddressManagerActivity.this,
                                PersonAddressAddActivity.class),
                        REQUEST_ADDRESS_ADD);
            }
        });
        // The bottom add button shows only when there is at least one row. With 0 addresses it is
        // GONE and the empty view's add control takes over; with 3 it is VISIBLE.
        mButton.setVisibility(mManagerAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Leaving the add screen with back returns RESULT_CANCELED, so nothing is reloaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ADDRESS_ADD:
                    refreshAddressList();
                    break;
            }
        }
    }

    @OnClick({R.id.back_image})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        refreshAddressList();
    }

    /**
     * Reads the whole table again, replaces the adapter data and recomputes the button as
     * initializeView does.
     */
    private void refreshAddressList() {
        List<UserAddress> userAddressList =
                GreenDaoManager.getInstance().getSession().getUserAddressDao().loadAll();
        mManagerAdapter.setNewData(userAddressList);
        mButton.setVisibility(mManagerAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        // Ends the pull-to-refresh spinner; after an add, edit or delete it is not showing and
        // this changes nothing.
        mRefreshLayout.setRefreshing(false);
    }
}
