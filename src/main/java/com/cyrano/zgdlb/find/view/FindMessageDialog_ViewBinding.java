/*
 * Binds FindMessageDialog's four text views by id on construction and clears them in unbind. No
 * click listeners are set here, because the dialog attaches its own in initView.
 */
package com.cyrano.zgdlb.find.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class FindMessageDialog_ViewBinding implements Unbinder {
    private FindMessageDialog target;

    public FindMessageDialog_ViewBinding(FindMessageDialog target, View source) {
        this.target = target;

        target.mTxtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'mTxtMsg'", TextView.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
        target.mBtnEnsure = Utils.findRequiredViewAsType(source, R.id.btn_ensure, "field 'mBtnEnsure'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FindMessageDialog target = this.target;
        // Clearing twice throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtMsg = null;
        target.mBtnCancel = null;
        target.mBtnEnsure = null;
        target.mTitle = null;
    }
}
