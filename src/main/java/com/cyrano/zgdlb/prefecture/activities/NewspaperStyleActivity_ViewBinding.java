/*
 * Attaches NewspaperStyleActivity to its views. The constructor fills the title and
 * pull-to-refresh list fields and routes back image clicks to onViewClicked. unbind clears those
 * fields and removes the listener, which is why the activity's delayed callbacks check
 * recyclerView for null.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class NewspaperStyleActivity_ViewBinding implements Unbinder {
  private NewspaperStyleActivity target;

  private View view7f08007b;

  public NewspaperStyleActivity_ViewBinding(NewspaperStyleActivity target) {
    // Views are searched under the window's decor view, so setContentView must already have run,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NewspaperStyleActivity_ViewBinding(final NewspaperStyleActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Throws if the list is missing from the layout or is not a PullToRefreshRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_style_rv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewspaperStyleActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous class
    // holds through target.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
