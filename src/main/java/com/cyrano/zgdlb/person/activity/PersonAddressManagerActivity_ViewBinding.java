/*
 * Connects the address manager layout to PersonAddressManagerActivity's view fields and routes
 * back-image clicks to its onViewClicked. unbind clears the fields and the listener and can run
 * only once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

/**
 * @ClassName PersonAddressManagerActivity_ViewBinding
 * @Description M1_mine ----- 地址管理 (ViewBinding)
 */
public class PersonAddressManagerActivity_ViewBinding implements Unbinder {

    private PersonAddressManagerActivity target;

    private View backImageView;

    public PersonAddressManagerActivity_ViewBinding(PersonAddressManagerActivity target) {
        // Searches the whole decor view, so it must run after setContentView, which onCreate calls
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public PersonAddressManagerActivity_ViewBinding(final PersonAddressManagerActivity target, View source) {
        this.target = target;

        // The back image is both a field and a click target, so it is found once, cast for the
        // field and kept in backImageView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
        this.backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no argument, so the clicked view is dropped; the back image
                // is the only view routed here.
                target.onViewClicked();
            }
        });

        // These four are fields only; a missing id or wrong view type throws with the quoted field
        // name.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mAddressRecyclerView'", RecyclerView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PersonAddressManagerActivity target = this.target;
        // target is set to null just below, so a second unbind fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBackImage = null;
        target.mTitle = null;
        target.mAddressRecyclerView = null;
        target.mButton = null;
        target.mRefreshLayout = null;

        this.backImageView.setOnClickListener(null);
        this.backImageView = null;
    }

}
