/*
 * Connects each view field of a DiscussAdapter.DiscussViewHolder to the matching view inside an
 * inflated list item, and detaches those fields again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding. It constructs the
 * class with the holder and its item view and returns it as the Unbinder.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class DiscussAdapter$DiscussViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DiscussAdapter.DiscussViewHolder target;

  public DiscussAdapter$DiscussViewHolder_ViewBinding(DiscussAdapter.DiscussViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class. The
    // quoted field name goes into that error message.
    target.discussRankImg = Utils.findRequiredViewAsType(source, R.id.discuss_rank_img, "field 'discussRankImg'", ImageView.class);
    target.discussRankTxt = Utils.findRequiredViewAsType(source, R.id.discuss_rank_txt, "field 'discussRankTxt'", TextView.class);
    target.discussName = Utils.findRequiredViewAsType(source, R.id.discuss_name, "field 'discussName'", TextView.class);
    target.discussSee = Utils.findRequiredViewAsType(source, R.id.discuss_see, "field 'discussSee'", TextView.class);
    target.discussTime = Utils.findRequiredViewAsType(source, R.id.discuss_time, "field 'discussTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscussAdapter.DiscussViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discussRankImg = null;
    target.discussRankTxt = null;
    target.discussName = null;
    target.discussSee = null;
    target.discussTime = null;
    target.content = null;
  }
}
