/*
 * Looks up the picker dialog's grids, submit button, dropdown image and title in the inflated
 * layout and stores them in the fragment's fields. It also routes clicks on the submit button and
 * the exit view to onViewClicked. unbind clears those fields and click listeners and can succeed
 * only once per binding.
 */
package com.cyrano.zgdlb.read.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MagazinePickerInfiniteFragment_ViewBinding implements Unbinder {
  private MagazinePickerInfiniteFragment target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View view2131231201;

  private View view2131231443;

  public MagazinePickerInfiniteFragment_ViewBinding(final MagazinePickerInfiniteFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.mRecyclerViewMagazine = Utils.findRequiredViewAsType(source, R.id.recycler_view_magazine, "field 'mRecyclerViewMagazine'", RecyclerView.class);
    target.mRecyclerViewAudio = Utils.findRequiredViewAsType(source, R.id.recycler_view_audio, "field 'mRecyclerViewAudio'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'mSubmitButton' and method 'onViewClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.submit_button, "field 'mSubmitButton'", TextView.class);
    view2131231443 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgDropdown = Utils.findRequiredViewAsType(source, R.id.img_dropdown, "field 'mImgDropdown'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.magazine_picker_exit, "method 'onViewClicked'");
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MagazinePickerInfiniteFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewMagazine = null;
    target.mRecyclerViewAudio = null;
    target.mSubmitButton = null;
    target.mImgDropdown = null;
    target.mTvTitle = null;

    view2131231443.setOnClickListener(null);
    view2131231443 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
  }
}
