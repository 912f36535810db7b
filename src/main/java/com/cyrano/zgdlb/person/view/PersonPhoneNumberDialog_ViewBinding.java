/*
 * Binds the phone dialog by assigning mPhoneEdit from the layout by id, checked as an EditText. It
 * also forwards send_update clicks through a debouncing listener to onViewClicked. unbind clears
 * the field and the listener, and throws if called again, since target is nulled on the first
 * call.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonPhoneNumberDialog_ViewBinding implements Unbinder {
  private PersonPhoneNumberDialog target;

  private View view7f0802ac;

  public PersonPhoneNumberDialog_ViewBinding(final PersonPhoneNumberDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so a layout mismatch shows up at
    // bind time rather than at the first click.
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_update, "method 'onViewClicked'");
    view7f0802ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonPhoneNumberDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPhoneEdit = null;

    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
  }
}
