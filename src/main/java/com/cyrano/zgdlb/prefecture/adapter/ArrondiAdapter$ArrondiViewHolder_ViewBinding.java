/*
 * Binds the five views of one zone list row into an ArrondiAdapter.ArrondiViewHolder and clears
 * them again. The constructor looks up each id in the row view and casts it to the field's type;
 * unbind drops the holder reference first and then nulls every field, so a second unbind throws.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ArrondiAdapter$ArrondiViewHolder_ViewBinding implements Unbinder {
  private ArrondiAdapter.ArrondiViewHolder target;

  public ArrondiAdapter$ArrondiViewHolder_ViewBinding(ArrondiAdapter.ArrondiViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks the id or the view
    // there has another type.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtIntroduction = Utils.findRequiredViewAsType(source, R.id.txt_introduction, "field 'txtIntroduction'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txtDetail'", TextView.class);
    target.item_arrondi_list = Utils.findRequiredViewAsType(source, R.id.item_arrondi_list, "field 'item_arrondi_list'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ArrondiAdapter.ArrondiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.txtTitle = null;
    target.txtIntroduction = null;
    target.txtDetail = null;
    target.item_arrondi_list = null;
  }
}
