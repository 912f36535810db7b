/*
 * Binds PersonFeedbackActivity's view fields and back-button click to views found under a source
 * view, the decor view by default, and undoes this in unbind. Required views are looked up by id,
 * and the description string names the field or method in the error raised when a view is absent.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonFeedbackActivity_ViewBinding implements Unbinder {
  private PersonFeedbackActivity target;

  /**
   * Back-button view, kept so unbind can detach its click listener.
   */
  private View view2131230843;

  public PersonFeedbackActivity_ViewBinding(PersonFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonFeedbackActivity_ViewBinding(final PersonFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    // Rapid repeated taps are debounced before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonFeedbackActivity target = this.target;
    // A second unbind call throws instead of passing silently; nulling target first marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
