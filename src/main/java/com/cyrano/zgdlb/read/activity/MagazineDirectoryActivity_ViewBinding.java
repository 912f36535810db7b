/*
 * Binds MagazineDirectoryActivity's view fields to layout views by id and routes clicks on five
 * views to its onViewClicked. One constructor uses the activity window's decor view as the root;
 * the other takes any root view. Each lookup is a required one, which ButterKnife fails when the
 * id is missing. Each click view is also kept in a field so that unbind can detach its listener
 * after clearing the activity's fields. DebouncingOnClickListener drops a click that comes too
 * soon after another.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.read.view.ShadowImageView;

public class MagazineDirectoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then throws.
   */
  private MagazineDirectoryActivity target;

  private View viewBookshelfLayout;

  private View viewDownloadLayout;

  private View viewHistoryImage;

  private View viewBackImage;

  private View viewSubscribeLayout;

  public MagazineDirectoryActivity_ViewBinding(MagazineDirectoryActivity target) {
    // Binds against the whole activity window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MagazineDirectoryActivity_ViewBinding(final MagazineDirectoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'backgroundImage'", ShadowImageView.class);
    target.coverImage = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'coverImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.magazine_name, "field 'mNameText'", TextView.class);
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.magazine_volume, "field 'mVolume'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.magazine_description, "field 'mDescription'", TextView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'mSubscribe'", TextView.class);
    target.mBookshelf = Utils.findRequiredViewAsType(source, R.id.bookshelf, "field 'mBookshelf'", TextView.class);
    target.mDownload = Utils.findRequiredViewAsType(source, R.id.download, "field 'mDownload'", TextView.class);
    target.mSubscribeImage = Utils.findRequiredViewAsType(source, R.id.subscribe_image, "field 'mSubscribeImage'", ImageView.class);
    target.mBookshelfImage = Utils.findRequiredViewAsType(source, R.id.bookshelf_image, "field 'mBookshelfImage'", ImageView.class);
    target.mDownloadImage = Utils.findRequiredViewAsType(source, R.id.download_image, "field 'mDownloadImage'", ImageView.class);
    // The bookshelf and download layouts are both view fields and click targets, so a single
    // lookup fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.bookshelf_layout, "field 'mBookshelfLayout' and method 'onViewClicked'");
    target.mBookshelfLayout = Utils.castView(view, R.id.bookshelf_layout, "field 'mBookshelfLayout'", LinearLayout.class);
    viewBookshelfLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_layout, "field 'mDownloadLayout' and method 'onViewClicked'");
    target.mDownloadLayout = Utils.castView(view, R.id.download_layout, "field 'mDownloadLayout'", LinearLayout.class);
    viewDownloadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // History, back and subscribe only need a click handler, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.history_image, "method 'onViewClicked'");
    viewHistoryImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_layout, "method 'onViewClicked'");
    viewSubscribeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MagazineDirectoryActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.backgroundImage = null;
    target.coverImage = null;
    target.mNameText = null;
    target.mVolume = null;
    target.mDescription = null;
    target.mSubscribe = null;
    target.mBookshelf = null;
    target.mDownload = null;
    target.mSubscribeImage = null;
    target.mBookshelfImage = null;
    target.mDownloadImage = null;
    target.mBookshelfLayout = null;
    target.mDownloadLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    viewBookshelfLayout.setOnClickListener(null);
    viewBookshelfLayout = null;
    viewDownloadLayout.setOnClickListener(null);
    viewDownloadLayout = null;
    viewHistoryImage.setOnClickListener(null);
    viewHistoryImage = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewSubscribeLayout.setOnClickListener(null);
    viewSubscribeLayout = null;
  }
}
