/*
 * Connects SelectedTopicActivity's title and list fields to the layout and sends back image clicks
 * to onViewClicked; unbind undoes both and can run only once.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class SelectedTopicActivity_ViewBinding implements Unbinder {
  private SelectedTopicActivity target;

  private View view7f08007b;

  public SelectedTopicActivity_ViewBinding(SelectedTopicActivity target) {
    // Searches the decor view, so the content view must be set first, which onCreate does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedTopicActivity_ViewBinding(final SelectedTopicActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Binding fails with an exception if select_topic_rv is missing or is not a
    // PullToRefreshRecyclerView, before any listener is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_topic_rv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    // The listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedTopicActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's delayed Runnables find recyclerView null and skip their work.
    target.mTitle = null;
    target.recyclerView = null;

    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
