/*
 * Ties the title, name, single image and content-row fields of
 * DynamicListAdapter.DynamicListViewHolder1 to views in the single-image item layout, and releases
 * them on unbind. ButterKnife.bind in that holder's constructor locates this class by the holder's
 * binary name plus _ViewBinding.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class DynamicListAdapter$DynamicListViewHolder1_ViewBinding implements Unbinder {
  private DynamicListAdapter.DynamicListViewHolder1 target;

  public DynamicListAdapter$DynamicListViewHolder1_ViewBinding(
      DynamicListAdapter.DynamicListViewHolder1 target, View source) {
    this.target = target;

    target.single_title = Utils.findRequiredViewAsType(source, R.id.single_title, "field 'single_title'", TextView.class);
    target.single_name = Utils.findRequiredViewAsType(source, R.id.single_name, "field 'single_name'", TextView.class);
    // single_image is the view that bind1 later fills with Glide, using the first image path of
    // the article.
    target.single_image = Utils.findRequiredViewAsType(source, R.id.single_image, "field 'single_image'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicListAdapter.DynamicListViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so any later unbind call throws at the null check.
    this.target = null;

    target.single_title = null;
    target.single_name = null;
    target.single_image = null;
    target.content = null;
  }
}
