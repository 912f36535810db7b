/*
 * Binds AudioPlayDialog to its layout. The count label and the list are looked up by id and stored
 * in the dialog. The close button has no field in the dialog and only gets a debounced click
 * listener that calls onViewClicked. unbind clears those fields and the listener, and throws if it
 * is called twice.
 */
package com.cyrano.zgdlb.read.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class AudioPlayDialog_ViewBinding implements Unbinder {
  private AudioPlayDialog target;

  private View view2131230907;

  public AudioPlayDialog_ViewBinding(AudioPlayDialog target, View source) {
    this.target = target;

    target.mPlayListNumber = Utils.findRequiredViewAsType(source, R.id.play_list_number, "field 'mPlayListNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Only the method is bound here, so the view is kept solely in view2131230907 for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onViewClicked'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AudioPlayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayListNumber = null;
    target.mRecyclerView = null;

    view2131230907.setOnClickListener(null);
    view2131230907 = null;
  }
}
