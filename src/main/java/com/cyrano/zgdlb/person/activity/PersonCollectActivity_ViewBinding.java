/*
 * Connects PersonCollectActivity's annotated fields to views found under a root view and wires the
 * back button to onViewClicked. The constructor fills every field and keeps the back view in
 * view2131230843, so that unbind can later detach its listener and null the fields. unbind may be
 * called only once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonCollectActivity_ViewBinding implements Unbinder {
  private PersonCollectActivity target;

  /**
   * Holds the back_image view so unbind can remove the listener set on it.
   */
  private View view2131230843;

  public PersonCollectActivity_ViewBinding(PersonCollectActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonCollectActivity_ViewBinding(final PersonCollectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // type, so a layout change fails at binding time rather than later.
    target.mTitleRightEdit = Utils.findRequiredViewAsType(source, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mAllChoose = Utils.findRequiredViewAsType(source, R.id.all_choose, "field 'mAllChoose'", TextView.class);
    target.mChooseDelete = Utils.findRequiredViewAsType(source, R.id.choose_delete, "field 'mChooseDelete'", TextView.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    // The debouncing listener filters rapid repeat taps so back is handled once per click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonCollectActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are why the activity's loading callbacks check mRefreshLayout before using it.
    target.mTitleRightEdit = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mAllChoose = null;
    target.mChooseDelete = null;
    target.mEditLayout = null;
    target.mRefreshLayout = null;

    // Detaches the click listener so the back view no longer refers to the activity.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
