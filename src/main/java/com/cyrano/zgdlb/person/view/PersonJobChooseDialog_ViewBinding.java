/*
 * Binds the job dialog's item_man, item_female and item_cancel views to onViewClicked, and
 * releases them on unbind. Each view is found in the inflated layout, given a debouncing click
 * listener that forwards the clicked view, and stored in a field so unbind can detach it. unbind
 * may run only once, because target is cleared on the first call.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonJobChooseDialog_ViewBinding implements Unbinder {
  private PersonJobChooseDialog target;

  private View view7f0801a4;

  private View view7f0801a0;

  private View view7f08019f;

  public PersonJobChooseDialog_ViewBinding(final PersonJobChooseDialog target, View source) {
    this.target = target;

    View view;
    // A missing id throws here, and the message names onViewClicked as the method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.item_man, "method 'onViewClicked'");
    view7f0801a4 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_female, "method 'onViewClicked'");
    view7f0801a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cancel, "method 'onViewClicked'");
    view7f08019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here. Nulling each listener afterwards stops the views from holding
    // the dialog through the anonymous classes.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
  }
}
