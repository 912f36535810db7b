/*
 * Links the nickname dialog's edit field and send button to its members. The constructor assigns
 * mNickNameEdit by id with a type check, and routes send_update clicks through a debouncing
 * listener to the no-argument onViewClicked. unbind reverses both and may run only once.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonNicknameDialog_ViewBinding implements Unbinder {
  private PersonNicknameDialog target;

  private View view7f0802ac;

  public PersonNicknameDialog_ViewBinding(final PersonNicknameDialog target, View source) {
    this.target = target;

    View view;
    target.mNickNameEdit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'mNickNameEdit'", EditText.class);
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
    // The local copy lets this.target be cleared first, while the dialog's field can still be
    // nulled through it.
    PersonNicknameDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mNickNameEdit = null;

    view7f0802ac.setOnClickListener(null);
    view7f0802ac = null;
  }
}
