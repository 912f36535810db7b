/*
 * Connects ArticleSettingDialog to its inflated layout. The constructor looks up every annotated
 * view in source by id and writes it into the dialog's package-private fields. For the nine
 * tappable views it also installs a click listener that forwards the tapped View to onViewClicked,
 * and keeps each of those views in a private field. unbind reverses this by clearing the dialog's
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.cyrano.zgdlb.read.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ArticleSettingDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already released.
   */
  private ArticleSettingDialog target;

  /**
   * These nine private View fields keep the tappable views so unbind can remove their listeners.
   * The seek bar gets no click listener and so has no field here.
   */
  private View view2131231026;

  private View view2131231025;

  private View view2131230849;

  private View view2131230845;

  private View view2131230846;

  private View view2131230847;

  private View view2131230848;

  private View view2131231112;

  private View view2131231113;

  public ArticleSettingDialog_ViewBinding(ArticleSettingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, and castView
    // fails if the view is not an ImageView. A layout mismatch therefore shows up when the dialog
    // is bound, not on the first tap.
    view = Utils.findRequiredView(source, R.id.font_size_reduce, "field 'mFontSizeReduce' and method 'onViewClicked'");
    target.mFontSizeReduce = Utils.castView(view, R.id.font_size_reduce, "field 'mFontSizeReduce'", ImageView.class);
    view2131231026 = view;
    // The debouncing listener drops rapid repeated clicks. Passing v on lets the switch in
    // onViewClicked choose its branch from the view id; all nine listeners call that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_size_plus, "field 'mFontSizePlus' and method 'onViewClicked'");
    target.mFontSizePlus = Utils.castView(view, R.id.font_size_plus, "field 'mFontSizePlus'", ImageView.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background_1, "field 'mBackground1' and method 'onViewClicked'");
    target.mBackground1 = Utils.castView(view, R.id.background_1, "field 'mBackground1'", ImageView.class);
    view2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background2, "field 'mBackground2' and method 'onViewClicked'");
    target.mBackground2 = Utils.castView(view, R.id.background2, "field 'mBackground2'", ImageView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background3, "field 'mBackground3' and method 'onViewClicked'");
    target.mBackground3 = Utils.castView(view, R.id.background3, "field 'mBackground3'", ImageView.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background4, "field 'mBackground4' and method 'onViewClicked'");
    target.mBackground4 = Utils.castView(view, R.id.background4, "field 'mBackground4'", ImageView.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.background5, "field 'mBackground5' and method 'onViewClicked'");
    target.mBackground5 = Utils.castView(view, R.id.background5, "field 'mBackground5'", ImageView.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indentation_left, "field 'mIndentationLeft' and method 'onViewClicked'");
    target.mIndentationLeft = Utils.castView(view, R.id.indentation_left, "field 'mIndentationLeft'", TextView.class);
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.indentation_right, "field 'mIndentationRight' and method 'onViewClicked'");
    target.mIndentationRight = Utils.castView(view, R.id.indentation_right, "field 'mIndentationRight'", TextView.class);
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The seek bar only gets a typed lookup; the dialog attaches its change listener later, in
    // screenBrightnessCheck.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar_light, "field 'mSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    // Copying target and nulling the field first makes a second unbind throw instead of running
    // again.
    ArticleSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views, so they are neither used nor
    // kept once the view is gone.
    target.mFontSizeReduce = null;
    target.mFontSizePlus = null;
    target.mBackground1 = null;
    target.mBackground2 = null;
    target.mBackground3 = null;
    target.mBackground4 = null;
    target.mBackground5 = null;
    target.mIndentationLeft = null;
    target.mIndentationRight = null;
    target.mSeekBar = null;

    // Removing each listener breaks the link from the view back to the dialog, which the anonymous
    // listener holds through target.
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
  }
}
