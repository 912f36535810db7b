/*
 * Connects DynamicActivity's annotated fields and its back-button handler to views found in a
 * source view, and reverses that in unbind. The one-argument constructor uses the activity
 * window's decor view as the source. Each lookup is required, so a missing id or a wrong view type
 * throws during construction instead of leaving a null field.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  /**
   * Holds the back_image view so unbind can detach its click listener.
   */
  private View view7f08007b;

  public DynamicActivity_ViewBinding(DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", ImageView.class);
    target.dynamic_indicator = Utils.findRequiredViewAsType(source, R.id.dynamic_indicator, "field 'dynamic_indicator'", TabPageIndicator.class);
    target.dynamic_vp = Utils.findRequiredViewAsType(source, R.id.dynamic_vp, "field 'dynamic_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    // The debouncing listener filters out repeated clicks that arrive together, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicActivity target = this.target;
    // A second unbind is rejected, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.btn_more = null;
    target.dynamic_indicator = null;
    target.dynamic_vp = null;

    // Removing the listener stops the view from holding the activity after unbind.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
