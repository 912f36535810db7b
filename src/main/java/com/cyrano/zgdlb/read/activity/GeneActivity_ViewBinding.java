/*
 * Binds the category picker's edit label and its two grids to GeneActivity's fields. Clicks on the
 * edit label and on the exit view go to the activity's onViewClicked, which tells them apart by
 * id. unbind, allowed once, clears the three fields and both listeners.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class GeneActivity_ViewBinding implements Unbinder {
  private GeneActivity target;

  private View view7f080318;

  private View view7f0801e1;

  /**
   * Searches the window's decor view, so the activity's content must be set before binding.
   */
  public GeneActivity_ViewBinding(GeneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing, and castView also checks that the view has the
   * expected class.
   */
  public GeneActivity_ViewBinding(final GeneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right_edit, "field 'mTitleRightEdit' and method 'onViewClicked'");
    target.mTitleRightEdit = Utils.castView(view, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
    target.mRecyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'mRecyclerViewBottom'", RecyclerView.class);
    // The exit view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.magazine_picker_exit, "method 'onViewClicked'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * A second call finds target already null and throws; removing the listeners keeps the views
   * from holding on to the activity.
   */
  @Override
  public void unbind() {
    GeneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRightEdit = null;
    target.mRecyclerViewTop = null;
    target.mRecyclerViewBottom = null;

    view7f080318.setOnClickListener(null);
    view7f080318 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
  }
}
