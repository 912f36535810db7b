/*
 * Attaches the five @BindView fields of PersonAudioShelfFragment to views found by id in the
 * inflated layout. findRequiredViewAsType fails with the quoted field description if a view is
 * missing or of the wrong type. unbind drops the fragment reference and nulls those same fields.
 */
package com.cyrano.zgdlb.person.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonAudioShelfFragment_ViewBinding implements Unbinder {
  private PersonAudioShelfFragment target;

  public PersonAudioShelfFragment_ViewBinding(PersonAudioShelfFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'mEditLayout'", LinearLayout.class);
    target.mAllChoose = Utils.findRequiredViewAsType(source, R.id.all_choose, "field 'mAllChoose'", TextView.class);
    target.mChooseDelete = Utils.findRequiredViewAsType(source, R.id.choose_delete, "field 'mChooseDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonAudioShelfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later unbind call throw the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEditLayout = null;
    target.mAllChoose = null;
    target.mChooseDelete = null;
  }
}
