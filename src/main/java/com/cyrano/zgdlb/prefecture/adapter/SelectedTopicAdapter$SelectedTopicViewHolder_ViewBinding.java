/*
 * Connects the views of one inflated card to the fields of a
 * SelectedTopicAdapter.SelectedTopicViewHolder, and later detaches them. The constructor looks up
 * each view by resource id inside the given root view, casts it to the field's type and stores it.
 * unbind then sets the same fields back to null. Binding has to happen before unbind, and unbind
 * can run only once for each binding.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;

public class SelectedTopicAdapter$SelectedTopicViewHolder_ViewBinding implements Unbinder {
  private SelectedTopicAdapter.SelectedTopicViewHolder target;

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws if source has no view with that
   * id or the view has a different type. The quoted field name is used in that error message.
   */
  public SelectedTopicAdapter$SelectedTopicViewHolder_ViewBinding(
      SelectedTopicAdapter.SelectedTopicViewHolder target, View source) {
    this.target = target;

    target.style_img = Utils.findRequiredViewAsType(source, R.id.style_img, "field 'style_img'", RoundedImageView.class);
    target.number_img = Utils.findRequiredViewAsType(source, R.id.number_img, "field 'number_img'", ImageView.class);
    target.tx_style_time = Utils.findRequiredViewAsType(source, R.id.tx_style_time, "field 'tx_style_time'", TextView.class);
    target.user_avatar1 = Utils.findRequiredViewAsType(source, R.id.user_avatar1, "field 'user_avatar1'", RoundedImageView.class);
    target.user_avatar2 = Utils.findRequiredViewAsType(source, R.id.user_avatar2, "field 'user_avatar2'", RoundedImageView.class);
    target.user_avatar3 = Utils.findRequiredViewAsType(source, R.id.user_avatar3, "field 'user_avatar3'", RoundedImageView.class);
    target.style_more = Utils.findRequiredViewAsType(source, R.id.style_more, "field 'style_more'", ImageView.class);
    target.style_vote = Utils.findRequiredViewAsType(source, R.id.style_vote, "field 'style_vote'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectedTopicAdapter.SelectedTopicViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails at this check
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.style_img = null;
    target.number_img = null;
    target.tx_style_time = null;
    target.user_avatar1 = null;
    target.user_avatar2 = null;
    target.user_avatar3 = null;
    target.style_more = null;
    target.style_vote = null;
    target.content = null;
  }
}
