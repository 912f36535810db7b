/*
 * Binds the views of FindGoodDetailsActivity's layout to its fields and sends clicks on the goods
 * button and the back image to its onViewClicked(View). The constructor looks up each required
 * view under the source view and stores it on the activity. It keeps the two clickable views in
 * its own fields so that unbind can later detach their listeners. unbind may run once: it clears
 * every bound field and both listeners.
 */
package com.cyrano.zgdlb.find.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindGoodDetailsActivity_ViewBinding implements Unbinder {
    private FindGoodDetailsActivity target;

    private View view7f080144;
    private View view7f08007b;

    public FindGoodDetailsActivity_ViewBinding(FindGoodDetailsActivity target) {
        // Uses the window's decor view as the root, so views are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public FindGoodDetailsActivity_ViewBinding(final FindGoodDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is absent, so a layout without goods_btn fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.goods_btn, "field 'mGoodsBtn' and method 'onViewClicked'");
        target.mGoodsBtn = Utils.castView(view, R.id.goods_btn, "field 'mGoodsBtn'", Button.class);
        view7f080144 = view;
        // The debouncing listener drops further clicks until the current one is handled, so a
        // quick double tap reaches onViewClicked once. The clicked view is passed on so the
        // activity can tell the two buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
        view7f08007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'mGoodsImage'", ImageView.class);
        target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
        target.mGoodScore = Utils.findRequiredViewAsType(source, R.id.good_score, "field 'mGoodScore'", TextView.class);
        target.mGoodDescription = Utils.findRequiredViewAsType(source, R.id.good_description, "field 'mGoodDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        FindGoodDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsBtn = null;
        target.mTitle = null;
        target.mBackImage = null;
        target.mGoodsImage = null;
        target.mGoodsName = null;
        target.mGoodScore = null;
        target.mGoodDescription = null;

        // Listeners are removed through the kept view references, because the activity's fields
        // were already nulled above.
        view7f080144.setOnClickListener(null);
        view7f080144 = null;
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
