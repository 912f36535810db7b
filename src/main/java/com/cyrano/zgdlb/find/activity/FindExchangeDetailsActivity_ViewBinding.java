/*
 * Connects FindExchangeDetailsActivity's thirteen annotated fields and its back-click handler to
 * views under a root view, and undoes that in unbind. The one-argument constructor takes the
 * activity window's decor view as the root. Each lookup fails if its id is absent or the view is
 * of another class, naming the field in the message. unbind clears every field and the listener,
 * and throws if it is called a second time.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindExchangeDetailsActivity_ViewBinding implements Unbinder {
    private FindExchangeDetailsActivity target;

    /**
     * The back image view, kept so unbind can remove its listener.
     */
    private View view2131230843;

    public FindExchangeDetailsActivity_ViewBinding(FindExchangeDetailsActivity target) {
        // The decor view is the top of the window's hierarchy, so every id in the activity's
        // layout is reachable from it.
        this(target, target.getWindow().getDecorView());
    }

    public FindExchangeDetailsActivity_ViewBinding(final FindExchangeDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Fields are matched only by id, so the order of these lookups does not matter.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mOrderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'mOrderState'", TextView.class);
        target.mOrderValue = Utils.findRequiredViewAsType(source, R.id.order_value, "field 'mOrderValue'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
        target.mUserAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'mUserAddress'", TextView.class);
        target.mImageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'mImageCover'", ImageView.class);
        target.mImageCoverLayout = Utils.findRequiredViewAsType(source, R.id.image_cover_layout, "field 'mImageCoverLayout'", LinearLayout.class);
        target.mGoodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'mGoodName'", TextView.class);
        target.mCreditsValue = Utils.findRequiredViewAsType(source, R.id.credits_value, "field 'mCreditsValue'", TextView.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
        target.mTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tracking_number, "field 'mTrackingNumber'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view2131230843 = view;
        // The debouncing listener drops rapid repeat clicks and forwards to the no-argument
        // onViewClicked, which calls onBackPressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FindExchangeDetailsActivity target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to views.
        target.mTitle = null;
        target.mOrderState = null;
        target.mOrderValue = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mUserAddress = null;
        target.mImageCover = null;
        target.mImageCoverLayout = null;
        target.mGoodName = null;
        target.mCreditsValue = null;
        target.mOrderNumber = null;
        target.mTrackingNumber = null;
        target.mRefreshLayout = null;

        // The listener captures target, so it is detached before the view reference is dropped.
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
    }
}
