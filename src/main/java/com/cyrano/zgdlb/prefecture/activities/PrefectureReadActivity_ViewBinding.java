/*
 * Binds PrefectureReadActivity to its layout. The constructor looks up seventeen views into
 * activity fields and attaches a debouncing click listener to ten views. Every one of those
 * listeners calls the single onViewClicked(View) with the clicked view, so the activity must tell
 * the sources apart from that argument. Seven clickable views are also stored as activity fields,
 * and the other three only get listeners. Each clickable view is kept in its own field here so
 * unbind can detach it. unbind clears all seventeen activity fields and every listener, and it can
 * run only once.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PrefectureReadActivity_ViewBinding implements Unbinder {
  private PrefectureReadActivity target;

  /**
   * Each of these ten fields holds one clickable view and is read only by unbind to remove that
   * view's listener.
   */
  private View view7f0802d9;

  private View view7f0800fa;

  private View view7f0802fe;

  private View view7f080061;

  private View view7f08026a;

  private View view7f080181;

  private View view7f080187;

  private View view7f080068;

  private View view7f08007b;

  private View view7f0801b9;

  public PrefectureReadActivity_ViewBinding(PrefectureReadActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public PrefectureReadActivity_ViewBinding(final PrefectureReadActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw if a view is absent or has another type; the quoted text appears only in that
    // error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This view is both a field and a click source, so it takes two steps: findRequiredView gets
    // it for the listener, and castView checks its type for the field.
    view = Utils.findRequiredView(source, R.id.support_image, "field 'supportImage' and method 'onViewClicked'");
    target.supportImage = Utils.castView(view, R.id.support_image, "field 'supportImage'", ImageView.class);
    view7f0802d9 = view;
    // The clicked view p0 is forwarded so the shared handler can identify the source; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no listener are looked up and type-checked in a single call.
    target.supportNumber = Utils.findRequiredViewAsType(source, R.id.support_number, "field 'supportNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discuss_support, "field 'discussSupport' and method 'onViewClicked'");
    target.discussSupport = Utils.castView(view, R.id.discuss_support, "field 'discussSupport'", TextView.class);
    view7f0800fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.supportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'supportLayout'", LinearLayout.class);
    target.commentSize = Utils.findRequiredViewAsType(source, R.id.comment_size, "field 'commentSize'", TextView.class);
    // The field is typed as the base RecyclerView, so any RecyclerView subclass in the layout
    // passes the type check.
    target.commentList = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'commentList'", RecyclerView.class);
    target.viewListComment = Utils.findRequiredViewAsType(source, R.id.view_list_comment, "field 'viewListComment'", LinearLayout.class);
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webView_layout, "field 'webViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_comment_button, "field 'textCommentButton' and method 'onViewClicked'");
    target.textCommentButton = Utils.castView(view, R.id.text_comment_button, "field 'textCommentButton'", TextView.class);
    view7f0802fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_comment, "field 'articleComment' and method 'onViewClicked'");
    target.articleComment = Utils.castView(view, R.id.article_comment, "field 'articleComment'", ImageView.class);
    view7f080061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_comment_num, "field 'readCommentNum' and method 'onViewClicked'");
    target.readCommentNum = Utils.castView(view, R.id.read_comment_num, "field 'readCommentNum'", TextView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collection_button, "field 'imgCollectionButton' and method 'onViewClicked'");
    target.imgCollectionButton = Utils.castView(view, R.id.img_collection_button, "field 'imgCollectionButton'", ImageView.class);
    view7f080181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_button, "field 'imgShareButton' and method 'onViewClicked'");
    target.imgShareButton = Utils.castView(view, R.id.img_share_button, "field 'imgShareButton'", ImageView.class);
    view7f080187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomRight = Utils.findRequiredViewAsType(source, R.id.bottom_right, "field 'bottomRight'", LinearLayout.class);
    target.layoutReadInteraction = Utils.findRequiredViewAsType(source, R.id.layout_read_interaction, "field 'layoutReadInteraction'", LinearLayout.class);
    // mScrollView must be a ScrollView or a subclass of it, otherwise binding fails here.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // From here on, the views only get listeners; with no field to fill, no cast is needed.
    view = Utils.findRequiredView(source, R.id.article_setting, "method 'onViewClicked'");
    view7f080068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the ten listeners, also routed to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onViewClicked'");
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrefectureReadActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer refers to its views; any activity code that
    // runs after unbinding must check them for null.
    target.title = null;
    target.supportImage = null;
    target.supportNumber = null;
    target.discussSupport = null;
    target.supportLayout = null;
    target.commentSize = null;
    target.commentList = null;
    target.viewListComment = null;
    target.webViewLayout = null;
    target.textCommentButton = null;
    target.articleComment = null;
    target.readCommentNum = null;
    target.imgCollectionButton = null;
    target.imgShareButton = null;
    target.bottomRight = null;
    target.layoutReadInteraction = null;
    target.mScrollView = null;

    // Each stored view loses its listener, because the anonymous listeners hold target and would
    // keep the activity reachable from the views.
    view7f0802d9.setOnClickListener(null);
    view7f0802d9 = null;
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
    view7f080068.setOnClickListener(null);
    view7f080068 = null;
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
