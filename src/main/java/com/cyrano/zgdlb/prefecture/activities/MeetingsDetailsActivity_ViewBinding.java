/*
 * Binds MeetingsDetailsActivity's five display fields and its two click handlers to views in a
 * source view, and clears them all in unbind. The one-argument constructor searches the activity
 * window's decor view. Every lookup is required, so a layout missing one of these ids fails at
 * bind time rather than later on a null field.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MeetingsDetailsActivity_ViewBinding implements Unbinder {
  private MeetingsDetailsActivity target;

  /**
   * The back_image view, kept so unbind can detach its listener.
   */
  private View view7f08007b;

  /**
   * The meetings_details_btn view, kept so unbind can detach its listener.
   */
  private View view7f0801ee;

  public MeetingsDetailsActivity_ViewBinding(MeetingsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingsDetailsActivity_ViewBinding(final MeetingsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.meetingsDetailsImg = Utils.findRequiredViewAsType(source, R.id.meetings_details_img, "field 'meetingsDetailsImg'", ImageView.class);
    target.meetingsName = Utils.findRequiredViewAsType(source, R.id.meetings_name, "field 'meetingsName'", TextView.class);
    target.meetingsTime = Utils.findRequiredViewAsType(source, R.id.meetings_time, "field 'meetingsTime'", TextView.class);
    target.meetingsFrom = Utils.findRequiredViewAsType(source, R.id.meetings_from, "field 'meetingsFrom'", TextView.class);
    target.meetingsAddress = Utils.findRequiredViewAsType(source, R.id.meetings_address, "field 'meetingsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The local view variable is reused for the second button; each button was saved to its own
    // field first, so unbind can reach both.
    view = Utils.findRequiredView(source, R.id.meetings_details_btn, "method 'onBtnClick'");
    view7f0801ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingsDetailsActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingsDetailsImg = null;
    target.meetingsName = null;
    target.meetingsTime = null;
    target.meetingsFrom = null;
    target.meetingsAddress = null;

    // Both listeners are removed, so neither button holds the activity after unbind.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
    view7f0801ee.setOnClickListener(null);
    view7f0801ee = null;
  }
}
