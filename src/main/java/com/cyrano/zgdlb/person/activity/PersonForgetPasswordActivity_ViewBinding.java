/*
 * Binds PersonForgetPasswordActivity's six view fields and routes clicks on the send-code, next
 * and back views to its single onViewClicked, which tells them apart by view id. Views come from
 * the activity's decor view unless another source is passed, and a missing required view raises an
 * error that names the field or method. unbind clears the fields and click listeners and can run
 * only once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonForgetPasswordActivity_ViewBinding implements Unbinder {
  private PersonForgetPasswordActivity target;

  /**
   * Send-code view, kept so unbind can remove its listener; the next two fields do the same for
   * the next and back views.
   */
  private View view2131231402;

  private View view2131231248;

  private View view2131230843;

  public PersonForgetPasswordActivity_ViewBinding(PersonForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonForgetPasswordActivity_ViewBinding(final PersonForgetPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendCode' and method 'onViewClicked'");
    // The send-code view is both a field and a click target, so it is found once and then cast to
    // TextView.
    target.mSendCode = Utils.castView(view, R.id.send_code, "field 'mSendCode'", TextView.class);
    view2131231402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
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
  public void unbind() {
    PersonForgetPasswordActivity target = this.target;
    // Nulling target before the fields means a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEditPhone = null;
    target.mEditCode = null;
    target.mSendCode = null;
    target.mNext = null;
    target.mHeaderDivider = null;

    view2131231402.setOnClickListener(null);
    view2131231402 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
