/*
 * Connects the avatar dialog's camera, gallery and cancel views to its onViewClicked method, and
 * detaches them later. The constructor looks up each view in the inflated source and wraps the
 * target call in a DebouncingOnClickListener so rapid repeated taps are collapsed. It keeps each
 * view so unbind can clear its listener. unbind may run once; a second call throws.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonAvatarChooseDialog_ViewBinding implements Unbinder {
  private PersonAvatarChooseDialog target;

  private View view7f08019e;

  private View view7f0801a1;

  private View view7f08019f;

  public PersonAvatarChooseDialog_ViewBinding(final PersonAvatarChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // bound method in that error message.
    view = Utils.findRequiredView(source, R.id.item_camera, "method 'onViewClicked'");
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_gallery, "method 'onViewClicked'");
    view7f0801a1 = view;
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing each listener drops the anonymous class's reference to the dialog, so the views no
    // longer keep it reachable.
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f08019f.setOnClickListener(null);
    view7f08019f = null;
  }
}
