/*
 * Wires the activation page's views into the activity's fields and sends clicks on the submit and
 * back views to its onViewClicked. The one-argument constructor binds against the window's decor
 * view. unbind may be called at most once and clears both fields and listeners.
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
 * Assigns three view fields and connects two views to onViewClicked, which dispatches by view id.
 */
public class PersonActivationCodeActivity_ViewBinding implements Unbinder {
  private PersonActivationCodeActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewActivation;

  @UiThread
  public PersonActivationCodeActivity_ViewBinding(PersonActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivationCodeActivity_ViewBinding(final PersonActivationCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so a layout
    // mismatch fails at bind time rather than on first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mActivationResult = Utils.findRequiredViewAsType(source, R.id.activation_result, "field 'mActivationResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_activation, "method 'onViewClicked'");
    viewActivation = view;
    // The debouncing listener ignores rapid repeat clicks, which limits duplicate activation
    // requests from a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PersonActivationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTitle = null;
    target.mEditCode = null;
    target.mActivationResult = null;

    viewActivation.setOnClickListener(null);
    viewActivation = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
