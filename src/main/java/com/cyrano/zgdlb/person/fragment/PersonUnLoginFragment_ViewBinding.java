/*
 * Binds the single login text view of PersonUnLoginFragment from the given root, failing with its
 * field name if absent or of another type, and nulls it on unbind, which throws when called a
 * second time.
 */
package com.cyrano.zgdlb.person.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

/**
 * Fragment页面的Binding
 */
public class PersonUnLoginFragment_ViewBinding implements Unbinder
{
    private PersonUnLoginFragment target;

    public PersonUnLoginFragment_ViewBinding(PersonUnLoginFragment target, View source) {
        this.target = target;


        target.mToLoginView = Utils.findRequiredViewAsType(source, R.id.person_to_login, "field 'mToLoginView'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonUnLoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mToLoginView = null;
    }
}
