/*
 * Binds the eight view fields of NewspaperStyleAdapter.NewspaperStyleViewHolder to views inside an
 * inflated item layout, and later clears them. The constructor looks up each view by id in source
 * and casts it to the field's type. unbind sets the same fields back to null. A binding can be
 * cleared only once: unbind drops target first, and any later call finds it null and throws.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;

public class NewspaperStyleAdapter$NewspaperStyleViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it stays set until unbind, and null means the
   * bindings are already cleared.
   */
  private NewspaperStyleAdapter.NewspaperStyleViewHolder target;

  @UiThread
  public NewspaperStyleAdapter$NewspaperStyleViewHolder_ViewBinding(NewspaperStyleAdapter.NewspaperStyleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted field name is only used in that error message.
    target.style_img = Utils.findRequiredViewAsType(source, R.id.style_img, "field 'style_img'", RoundedImageView.class);
    target.number_img = Utils.findRequiredViewAsType(source, R.id.number_img, "field 'number_img'", ImageView.class);
    target.tx_style_time = Utils.findRequiredViewAsType(source, R.id.tx_style_time, "field 'tx_style_time'", TextView.class);
    target.user_avatar1 = Utils.findRequiredViewAsType(source, R.id.user_avatar1, "field 'user_avatar1'", RoundedImageView.class);
    target.user_avatar2 = Utils.findRequiredViewAsType(source, R.id.user_avatar2, "field 'user_avatar2'", RoundedImageView.class);
    target.user_avatar3 = Utils.findRequiredViewAsType(source, R.id.user_avatar3, "field 'user_avatar3'", RoundedImageView.class);
    target.style_more = Utils.findRequiredViewAsType(source, R.id.style_more, "field 'style_more'", ImageView.class);
    target.style_vote = Utils.findRequiredViewAsType(source, R.id.style_vote, "field 'style_vote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewspaperStyleAdapter.NewspaperStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above instead
    // of clearing twice.
    this.target = null;

    target.style_img = null;
    target.number_img = null;
    target.tx_style_time = null;
    target.user_avatar1 = null;
    target.user_avatar2 = null;
    target.user_avatar3 = null;
    target.style_more = null;
    target.style_vote = null;
  }
}
