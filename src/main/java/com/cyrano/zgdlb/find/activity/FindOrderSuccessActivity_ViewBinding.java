/*
 * Binds FindOrderSuccessActivity's title, description, credits text, back-to-home button and
 * recycler view to their layout ids, and sends clicks on the back image to the activity's
 * onViewClicked. The back image is stored only so its listener can be removed in unbind. unbind
 * nulls every bound field and throws if called a second time.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindOrderSuccessActivity_ViewBinding implements Unbinder {
    private FindOrderSuccessActivity target;

    private View view7f08007b;

    public FindOrderSuccessActivity_ViewBinding(FindOrderSuccessActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FindOrderSuccessActivity_ViewBinding(final FindOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mCurrentCredits = Utils.findRequiredViewAsType(source, R.id.current_credits, "field 'mCurrentCredits'", TextView.class);
        target.mBackToHome = Utils.findRequiredViewAsType(source, R.id.back_to_home, "field 'mBackToHome'", TextView.class);
        // Throws at bind time if recycler_view is missing or is not a RecyclerView, before
        // initializeView sets its layout manager.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view7f08007b = view;
        // Debounced, so rapid repeated taps trigger one back action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FindOrderSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mDescription = null;
        target.mCurrentCredits = null;
        target.mBackToHome = null;
        target.mRecyclerView = null;

        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
