/*
 * Binds the login page's title, two input fields and login button into PersonLoginActivity. Clicks
 * on login, back, register and forgot-password go to its onViewClicked. When only the activity is
 * given, views are taken from the window's decor view. unbind releases everything and throws if
 * called again.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

/**
 * Assigns four view fields and connects four views to onViewClicked, which dispatches by view id.
 */
public class PersonLoginActivity_ViewBinding implements Unbinder {
  private PersonLoginActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewLogin;

  private View viewRegister;

  private View viewForget;

  @UiThread
  public PersonLoginActivity_ViewBinding(PersonLoginActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonLoginActivity_ViewBinding(final PersonLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws when the id is absent or the class differs, so layout errors
    // surface at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // One lookup supplies both the mLogin field, which the activity disables during a request, and
    // the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
    viewLogin = view;
    // Debouncing ignores a further tap until a re-enable posted to the view has run. This works
    // alongside the activity's own clickable guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_image, to_register and forget_password need only listeners, so they are never cast or
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClicked'");
    viewForget = view;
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
    PersonLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.mTitle = null;
    target.mEditPhone = null;
    target.mEditPassword = null;
    target.mLogin = null;

    // Listeners are removed through the views kept here, since the activity's fields were already
    // cleared.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForget.setOnClickListener(null);
    viewForget = null;
  }
}
