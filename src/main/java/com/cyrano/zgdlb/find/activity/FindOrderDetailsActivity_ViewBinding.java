/*
 * Binds FindOrderDetailsActivity's six view fields to their layout ids and attaches a click
 * listener to the back image that calls the activity's no-argument onViewClicked. The back image
 * is kept in view7f08007b only so unbind can detach its listener. unbind clears the fields and may
 * be called only once.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindOrderDetailsActivity_ViewBinding implements Unbinder {
    private FindOrderDetailsActivity target;

    private View view7f08007b;

    public FindOrderDetailsActivity_ViewBinding(FindOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FindOrderDetailsActivity_ViewBinding(final FindOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, so a
        // layout mismatch shows up as soon as the activity binds.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
        target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
        target.mCreditsValue = Utils.findRequiredViewAsType(source, R.id.credits_value, "field 'mCreditsValue'", TextView.class);
        target.mExchangeBtn = Utils.findRequiredViewAsType(source, R.id.exchange_btn, "field 'mExchangeBtn'", TextView.class);
        // The back image has no field in the activity, so the error description names only the
        // click method.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view7f08007b = view;
        // Debounced, so rapid repeated taps produce a single back action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FindOrderDetailsActivity target = this.target;
        // Guards against a repeated unbind; this.target is cleared before the fields so any later
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mName = null;
        target.mValue = null;
        target.mTag = null;
        target.mCreditsValue = null;
        target.mExchangeBtn = null;

        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
