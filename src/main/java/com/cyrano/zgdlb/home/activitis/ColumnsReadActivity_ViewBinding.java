/*
 * Looks up the six views ColumnsReadActivity declares with @BindView, stores them in its fields
 * and releases them on unbind. The one-argument constructor searches the activity's window decor
 * view, so it finds the views only after setContentView has run.
 */
package com.cyrano.zgdlb.home.activitis;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

public class ColumnsReadActivity_ViewBinding implements Unbinder {
    private ColumnsReadActivity target;

    public ColumnsReadActivity_ViewBinding(ColumnsReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ColumnsReadActivity_ViewBinding(ColumnsReadActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
        // view is not of the given class. The ids must stay in step with the activity's
        // annotations.
        target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.indictor_columns_read, "field 'tabPageIndicator'", TabPageIndicator.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_columns_read, "field 'vp'", ViewPager.class);
        target.columns_all = Utils.findRequiredViewAsType(source, R.id.columns_all, "field 'columns_all'", ImageView.class);
        target.title_read = Utils.findRequiredViewAsType(source, R.id.title_read, "field 'title_read'", TextView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", CheckBox.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        ColumnsReadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the check above instead
        // of clearing the fields twice.
        this.target = null;

        target.tabPageIndicator = null;
        target.vp = null;
        target.columns_all = null;
        target.title_read = null;
        target.download = null;
        target.back = null;
    }
}
