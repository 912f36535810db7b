/*
 * Connects PersonRegisterActivity's eight view fields and four click targets to views found under
 * a root view, and clears them in unbind. send_code, password_status and finish are each stored in
 * a field and also get a click listener, while back_image only gets a listener. All four forward
 * the clicked view to the single onViewClicked, which switches on its id. Each clicked view is
 * also kept in a field here so unbind can detach its listener, and a second unbind throws because
 * target is already null.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonRegisterActivity_ViewBinding implements Unbinder {
  private PersonRegisterActivity target;

  /**
   * Holds the finish view, assigned below, so unbind can remove its listener.
   */
  private View view2131231017;

  /**
   * Holds the send_code view so unbind can remove its listener.
   */
  private View view2131231402;

  /**
   * Holds the password_status view so unbind can remove its listener.
   */
  private View view2131231285;

  /**
   * Holds the back_image view, which has no field in the activity, only a click listener.
   */
  private View view2131230843;

  @UiThread
  public PersonRegisterActivity_ViewBinding(PersonRegisterActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonRegisterActivity_ViewBinding(final PersonRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    // The view is looked up untyped and then cast, because the same view also takes the listener.
    // The message names both the field and the method for a missing-id error.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.send_code, "field 'mSendCode'", TextView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_status, "field 'mPasswordStatus' and method 'onViewClicked'");
    target.mPasswordStatus = Utils.castView(view, R.id.password_status, "field 'mPasswordStatus'", ImageView.class);
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'mFinish' and method 'onViewClicked'");
    target.mFinish = Utils.castView(view, R.id.finish, "field 'mFinish'", TextView.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast is needed because mHeaderDivider is declared as a plain View.
    target.mHeaderDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'mHeaderDivider'");
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonRegisterActivity target = this.target;
    // target is set to null on the first call, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEditPhone = null;
    target.mSendCode = null;
    target.mEditCode = null;
    target.mEditPassword = null;
    target.mPasswordStatus = null;
    target.mFinish = null;
    target.mHeaderDivider = null;

    // The listeners are detached so these views no longer reference the activity through them.
    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
