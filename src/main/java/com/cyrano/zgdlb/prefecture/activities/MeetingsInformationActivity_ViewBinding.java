/*
 * Connects MeetingsInformationActivity to its layout. The constructor looks up the title text, the
 * tab indicator and the view pager, and writes them into the activity's fields. It then wires the
 * back image to the activity's onViewClicked. unbind reverses both steps and can run only once
 * after construction.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

public class MeetingsInformationActivity_ViewBinding implements Unbinder {
  private MeetingsInformationActivity target;

  /**
   * Held only so unbind can remove the click listener installed on this view.
   */
  private View view7f08007b;

  public MeetingsInformationActivity_ViewBinding(MeetingsInformationActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingsInformationActivity_ViewBinding(final MeetingsInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the member in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.meetingsIndicator = Utils.findRequiredViewAsType(source, R.id.meetings_indicator, "field 'meetingsIndicator'", TabPageIndicator.class);
    target.meetingsVp = Utils.findRequiredViewAsType(source, R.id.meetings_vp, "field 'meetingsVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingsInformationActivity target = this.target;
    // A second call finds target already null and throws, so the binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.meetingsIndicator = null;
    target.meetingsVp = null;

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
