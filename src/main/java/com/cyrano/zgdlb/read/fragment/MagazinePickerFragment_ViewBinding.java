/*
 * Butter Knife binder for the picker dialog. It stores the recycler view and submit button in the
 * fragment and attaches click listeners to the submit and exit views, each calling
 * `onViewClicked`. It keeps its own references to those two views so that `unbind` can detach
 * their listeners and then clear the fragment fields. `unbind` may run only once; a second call
 * throws `IllegalStateException`.
 */
package com.cyrano.zgdlb.read.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MagazinePickerFragment_ViewBinding implements Unbinder {
  private MagazinePickerFragment target;

  /**
   * Kept so `unbind` can remove this view's listener even though it also sets the fragment field.
   */
  private View submitButtonView;

  /**
   * Exit button has no fragment field, so this is the only reference `unbind` can use.
   */
  private View exitView;

  public MagazinePickerFragment_ViewBinding(final MagazinePickerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onViewClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", TextView.class);
    submitButtonView = view;
    // Butter Knife's `DebouncingOnClickListener` drops rapid repeated clicks, so one tap triggers
    // `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.magazine_picker_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MagazinePickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSubmitButton = null;

    // Listeners are detached before the references are dropped so the views no longer call back
    // into the fragment.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
