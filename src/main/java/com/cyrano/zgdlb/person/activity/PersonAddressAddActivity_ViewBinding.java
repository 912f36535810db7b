/*
 * Connects the add-address layout to PersonAddressAddActivity's view fields and sends clicks on
 * the save view and back image to onViewClicked. ButterKnife.bind finds this class by the
 * activity's class name plus _ViewBinding. unbind reverses each assignment and can run only once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonAddressAddActivity_ViewBinding implements Unbinder {

    private PersonAddressAddActivity target;

    private View saveView;
    private View backImageView;

    public PersonAddressAddActivity_ViewBinding(PersonAddressAddActivity target) {
        // Looks views up from the window's decor view, so it finds them only after setContentView
        // has run, which the activity's onCreate does first.
        this(target, target.getWindow().getDecorView());
    }

    public PersonAddressAddActivity_ViewBinding(final PersonAddressAddActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in the message, if the layout lacks the id
        // or the view has another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'",
                TextView.class);
        target.mPersonName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mPersonName'",
                EditText.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'",
                EditText.class);
        target.mArea = Utils.findRequiredViewAsType(source, R.id.area, "field 'mArea'",
                TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'",
                EditText.class);
        target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'mAreaLayout'",
                LinearLayout.class);
        // The save view is both a field and a click target, so it is found once, cast for the
        // field and kept in saveView for unbind.
        view = Utils.findRequiredView(source, R.id.save, "field 'mSaveView' and method 'onViewClicked'");
        target.mSaveView = Utils.castView(view, R.id.save, "field 'mSaveView'",
                TextView.class);
        saveView = view;
        // The debouncing listener ignores a repeat click until a reset it posts to the view has
        // run. The activity's refreshStatus later replaces this listener on the same view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonAddressAddActivity target = this.target;
        // target is nulled below, so a second call lands here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mPersonName = null;
        target.mPhoneNumber = null;
        target.mArea = null;
        target.mAddress = null;
        target.mAreaLayout = null;
        target.mSaveView = null;

        saveView.setOnClickListener(null);
        saveView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
    }
}
