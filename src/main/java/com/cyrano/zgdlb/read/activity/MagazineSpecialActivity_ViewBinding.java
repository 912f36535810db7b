/*
 * Binds the toolbar, app bar, list, header image, description, title and header layout of
 * MagazineSpecialActivity. The back image serves both as a field and as the click target for
 * onViewClicked. unbind nulls every field, detaches the click listener and refuses to run twice.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrano.zgdlb.R;

public class MagazineSpecialActivity_ViewBinding implements Unbinder {
    private MagazineSpecialActivity target;

    private View viewBackImage;

    public MagazineSpecialActivity_ViewBinding(MagazineSpecialActivity target) {
        // Without an explicit root, the lookups run against the decor view of the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public MagazineSpecialActivity_ViewBinding(final MagazineSpecialActivity target, View source) {
        this.target = target;

        View view;
        // The back image is found once and used twice: it is cast to ImageView for mBackImage and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
        // castView throws if the view with this id is not an ImageView, and names the field in the
        // message.
        target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on, because onViewClicked takes no arguments.
                target.onViewClicked();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbar'", AppBarLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSpecialImage = Utils.findRequiredViewAsType(source, R.id.special_image, "field 'mSpecialImage'", ImageView.class);
        target.mSpecialDescription = Utils.findRequiredViewAsType(source, R.id.special_description, "field 'mSpecialDescription'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MagazineSpecialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.mBackImage = null;
        target.mToolbar = null;
        target.appbar = null;
        target.mRecycler = null;
        target.mSpecialImage = null;
        target.mSpecialDescription = null;
        target.mTitle = null;
        target.relativelayout = null;

        // viewBackImage still references the view after the fields are cleared, so its listener
        // can be removed here.
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
    }
}
