/*
 * Butterknife binding for CompanyDetailActivity. The constructor finds three views by id and casts
 * them to the field types. It also wires the back image to onViewClicked through a debouncing
 * listener and keeps that view in backView.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

/**
 * Connects CompanyDetailActivity's zone header, article list and back button. unbind() reverses
 * each assignment.
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  private View backView;

  /**
   * Searches from the window's decor view, so views anywhere in the activity layout are found.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, makes the constructor
    // throw with the field name in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.txt_introduction, "field 'mIntroduction'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.arrondi_detail_rv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind() throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mIntroduction = null;
    target.recyclerView = null;

    // Clearing the listener drops the reference to the activity held by the anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
