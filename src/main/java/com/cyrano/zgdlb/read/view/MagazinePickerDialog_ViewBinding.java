/*
 * Connects the dialog's layout to its fields and click handler. The constructor finds each view by
 * id, stores it on the dialog, and sends clicks on the submit button and exit image to
 * onViewClicked. unbind reverses all of it. A view missing from the layout makes the lookup throw.
 */
package com.cyrano.zgdlb.read.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MagazinePickerDialog_ViewBinding implements Unbinder {
    private MagazinePickerDialog target;

    /**
     * Kept only so unbind can remove the listener set on the submit button.
     */
    private View view7f0802d3;

    /**
     * Kept only so unbind can remove the listener set on the exit image.
     */
    private View view7f0801e1;

    public MagazinePickerDialog_ViewBinding(MagazinePickerDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onViewClicked'");
        target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", TextView.class);
        view7f0802d3 = view;
        // DebouncingOnClickListener drops a click that follows right after another, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.magazine_picker_exit, "field 'mExitImage' and method 'onViewClicked'");
        target.mExitImage = Utils.castView(view, R.id.magazine_picker_exit, "field 'mExitImage'", ImageView.class);
        view7f0801e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MagazinePickerDialog target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSubmitButton = null;
        target.mExitImage = null;

        // Clears whatever listener the view holds now, including one that onItemClick put on the
        // submit button.
        view7f0802d3.setOnClickListener(null);
        view7f0802d3 = null;
        view7f0801e1.setOnClickListener(null);
        view7f0801e1 = null;
    }
}
