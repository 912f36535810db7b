/*
 * Binds NewsReadActivity's view fields to views in a layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument one looks up each
 * id in the given source, casts it to the field's type, and throws if a view is missing. unbind
 * clears the target reference first, so a second call throws IllegalStateException, and then nulls
 * every field.
 */
package com.cyrano.zgdlb.home.activitis;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

public class NewsReadActivity_ViewBinding implements Unbinder {
  private NewsReadActivity target;

  public NewsReadActivity_ViewBinding(NewsReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsReadActivity_ViewBinding(NewsReadActivity target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field in the exception thrown when
    // the view is absent.
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.indictor_news_read, "field 'tabPageIndicator'", TabPageIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp_news_read, "field 'vp'", ViewPager.class);
    target.news_all = Utils.findRequiredViewAsType(source, R.id.news_all, "field 'news_all'", ImageView.class);
    target.title_read = Utils.findRequiredViewAsType(source, R.id.title_read, "field 'title_read'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", CheckBox.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout it may no longer
    // show.
    target.tabPageIndicator = null;
    target.vp = null;
    target.news_all = null;
    target.title_read = null;
    target.back = null;
    target.download = null;
    target.progressBar = null;
  }
}
