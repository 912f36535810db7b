/*
 * Wires FindGoodDetailsDialog's layout to the dialog. The constructor looks up each required view
 * by id, casts it into the matching field, and routes plus and minus clicks to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and both click
 * listeners, and it can succeed only once.
 */
package com.cyrano.zgdlb.find.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindGoodDetailsDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the bindings as cleared.
     */
    private FindGoodDetailsDialog target;

    /**
     * Kept so that unbind can detach the click listeners from the plus and minus views.
     */
    private View plusView;
    private View reduceView;

    public FindGoodDetailsDialog_ViewBinding(final FindGoodDetailsDialog target, View source) {
        this.target = target;

        View view;
        // The description names the field and the method, and ButterKnife uses it in the error it
        // raises when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.plus, "field 'mPlus' and method 'onViewClicked'");
        target.mPlus = Utils.castView(view, R.id.plus, "field 'mPlus'", ImageView.class);
        plusView = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap
        // changes the quantity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reduce, "field 'mReduce' and method 'onViewClicked'");
        target.mReduce = Utils.castView(view, R.id.reduce, "field 'mReduce'", ImageView.class);
        reduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mDialogGoodsBtn = Utils.findRequiredViewAsType(source, R.id.dialog_goods_btn, "field 'mDialogGoodsBtn'", TextView.class);
        target.mDialogImage = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'mDialogImage'", ImageView.class);
        target.mDialogCredits = Utils.findRequiredViewAsType(source, R.id.dialog_credits, "field 'mDialogCredits'", TextView.class);
        target.mSumCredits = Utils.findRequiredViewAsType(source, R.id.dialog_sum_credits, "field 'mSumCredits'", TextView.class);
    }

    @Override
    public void unbind() {
        FindGoodDetailsDialog target = this.target;
        // A second call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPlus = null;
        target.mNumber = null;
        target.mReduce = null;
        target.mDialogGoodsBtn = null;
        target.mDialogImage = null;
        target.mDialogCredits = null;
        target.mSumCredits = null;

        // Listeners are removed before the view references are dropped, so these views stop
        // calling back into the dialog.
        plusView.setOnClickListener(null);
        plusView = null;
        reduceView.setOnClickListener(null);
        reduceView = null;
    }
}
