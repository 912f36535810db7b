/*
 * Connects the authenticate screen's layout views to the activity's fields and routes clicks on
 * the area text, the submit view and the back image to onViewClicked. The constructor does all
 * lookups and listener wiring; unbind reverses it by nulling the fields and detaching the
 * listeners it kept references to.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonAuthenticateActivity_ViewBinding implements Unbinder {
    private PersonAuthenticateActivity target;

    private View viewTextArea;
    private View viewPersonActivation;
    private View viewBackImage;

    /**
     * With no root view given, lookups search the activity window's decor view, i.e. the whole
     * content.
     */
    public PersonAuthenticateActivity_ViewBinding(PersonAuthenticateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonAuthenticateActivity_ViewBinding(final PersonAuthenticateActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'mEditMobile'", EditText.class);
        // The area text is both a field and a click target, so the view is found once, cast to
        // TextView, and also stored so its listener can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.text_area, "field 'mTextArea' and method 'onViewClicked'");
        target.mTextArea = Utils.castView(view, R.id.text_area, "field 'mTextArea'", TextView.class);
        viewTextArea = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // submit does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextStreet = Utils.findRequiredViewAsType(source, R.id.text_street, "field 'mTextStreet'", EditText.class);
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.person_activation, "field 'mPersonActivation' and method 'onViewClicked'");
        target.mPersonActivation = Utils.castView(view, R.id.person_activation, "field 'mPersonActivation'", TextView.class);
        viewPersonActivation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonAuthenticateActivity target = this.target;
        // A second call to unbind throws instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mEditName = null;
        target.mEditMobile = null;
        target.mTextArea = null;
        target.mTextStreet = null;
        target.mEditAddress = null;
        target.mPersonActivation = null;

        viewTextArea.setOnClickListener(null);
        viewTextArea = null;
        viewPersonActivation.setOnClickListener(null);
        viewPersonActivation = null;
        // The back image has no field on the activity, so this stored reference is the only way to
        // detach its listener.
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
    }
}
