/*
 * Connects PersonCommentActivity's annotated fields to views found under a root view and routes
 * clicks on four views to the activity's onViewClicked, which tells them apart by id. For
 * title_right_edit, all_choose and choose_delete a single lookup serves both the field and the
 * click listener, while back_image is wired only for clicks. Each clicked view is kept in its own
 * field so that unbind can detach the listeners after clearing the activity's fields. unbind may
 * run only once.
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

public class PersonCommentActivity_ViewBinding implements Unbinder {
  private PersonCommentActivity target;

  /**
   * view2131231512 holds the title_right_edit view, view2131230807 all_choose, view2131230897
   * choose_delete and view2131230843 back_image; each is kept so unbind can remove its listener.
   */
  private View view2131231512;

  private View view2131230807;

  private View view2131230897;

  private View view2131230843;

  public PersonCommentActivity_ViewBinding(PersonCommentActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PersonCommentActivity_ViewBinding(final PersonCommentActivity target, View source) {
    this.target = target;

    View view;
    // Found once and cast separately, so the same view object is both assigned to the field and
    // given the listener; a missing id or a wrong type fails here with the field named in the
    // message.
    view = Utils.findRequiredView(source, R.id.title_right_edit, "field 'mTitleRightEdit' and method 'onViewClicked'");
    target.mTitleRightEdit = Utils.castView(view, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
    view2131231512 = view;
    // Passing p0 lets onViewClicked switch on the clicked view's id; the debouncing base filters
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_choose, "field 'mAllChoose' and method 'onViewClicked'");
    target.mAllChoose = Utils.castView(view, R.id.all_choose, "field 'mAllChoose'", TextView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_delete, "field 'mChooseDelete' and method 'onViewClicked'");
    target.mChooseDelete = Utils.castView(view, R.id.choose_delete, "field 'mChooseDelete'", TextView.class);
    view2131230897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The back view has no field in the activity, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonCommentActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields; any use of them after this point meets null.
    target.mTitleRightEdit = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mAllChoose = null;
    target.mChooseDelete = null;
    target.mEditLayout = null;
    target.mRefreshLayout = null;

    // Removing each listener drops that view's reference back to the activity.
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230897.setOnClickListener(null);
    view2131230897 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
