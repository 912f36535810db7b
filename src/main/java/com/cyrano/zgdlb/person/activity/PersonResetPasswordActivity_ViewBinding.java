/*
 * Binds the reset-password page's title, two password fields, header divider, two password status
 * icons and next button into PersonResetPasswordActivity. Clicks on the two status icons, the next
 * button and the back image all go to onViewClicked through debounced listeners. unbind clears the
 * fields, then detaches each listener through the views kept here.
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

/**
 * Assigns seven view fields and connects four views to onViewClicked, which dispatches by view id.
 */
public class PersonResetPasswordActivity_ViewBinding implements Unbinder {
  private PersonResetPasswordActivity target;

  /**
   * The four clickable views are stored so unbind can reach them after the activity's fields are
   * nulled; viewBack has no activity field at all.
   */
  private View viewNext;

  private View viewPasswordStatus;

  private View viewAgainPasswordStatus;

  private View viewBack;

  @UiThread
  public PersonResetPasswordActivity_ViewBinding(PersonResetPasswordActivity target) {
    // Searches the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonResetPasswordActivity_ViewBinding(final PersonResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw if an id is absent or the view has another class.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    target.mEditAgainPassword = Utils.findRequiredViewAsType(source, R.id.edit_again_password, "field 'mEditAgainPassword'", EditText.class);
    // The divider is stored as a plain View, so only its presence is checked, not its class.
    target.mHeaderDivider = Utils.findRequiredView(source, R.id.header_divider, "field 'mHeaderDivider'");
    // Each status icon is found once, cast to ImageView for its activity field, and given its own
    // listener.
    view = Utils.findRequiredView(source, R.id.password_status, "field 'mPasswordStatus' and method 'onViewClicked'");
    target.mPasswordStatus = Utils.castView(view, R.id.password_status, "field 'mPasswordStatus'", ImageView.class);
    viewPasswordStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_password_status, "field 'mAgainPasswordStatus' and method 'onViewClicked'");
    target.mAgainPasswordStatus = Utils.castView(view, R.id.again_password_status, "field 'mAgainPasswordStatus'", ImageView.class);
    viewAgainPasswordStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mNext is cast to TextView, so the next button in the layout must be a TextView or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_image gets a listener only; nothing on the activity refers to it.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBack = view;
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
    PersonResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeat unbind throws at the check above instead of
    // clearing twice.
    this.target = null;

    target.mTitle = null;
    target.mEditPassword = null;
    target.mEditAgainPassword = null;
    target.mHeaderDivider = null;
    target.mPasswordStatus = null;
    target.mAgainPasswordStatus = null;
    target.mNext = null;

    viewPasswordStatus.setOnClickListener(null);
    viewPasswordStatus = null;
    viewAgainPasswordStatus.setOnClickListener(null);
    viewAgainPasswordStatus = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
