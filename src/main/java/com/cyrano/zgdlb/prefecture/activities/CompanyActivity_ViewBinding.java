/*
 * Butterknife binding for CompanyActivity. It looks up the views by id when constructed and keeps
 * the back view in a field so unbind() can detach its listener later.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

/**
 * Connects CompanyActivity's title and back button. unbind() reverses each assignment.
 */
public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's layout are
   * found.
   */
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backView = view;
    // Butterknife's debouncing listener drops clicks that arrive while a previous click is still
    // being handled, so rapid repeat taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyActivity target = this.target;
    // Calling unbind() a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
