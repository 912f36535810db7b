/*
 * Binds NewspaperArticleReadActivity's view fields and routes clicks on nine views to its single
 * onViewClicked handler, then undoes both in unbind. Views that take clicks are also kept in
 * view-typed fields here, since unbind must reach them again to remove the listener.
 * layout_comment is held only here and never assigned to the activity.
 */
package com.cyrano.zgdlb.home.activitis;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class NewspaperArticleReadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it as a once-only guard.
   */
  private NewspaperArticleReadActivity target;

  /**
   * This field and the eight below each hold one clickable view found in the constructor, kept
   * only so unbind can detach its listener.
   */
  private View view2131296763;

  private View view2131296812;

  private View view2131297420;

  private View view2131296876;

  private View view2131296854;

  private View view2131296904;

  private View view2131297429;

  private View view2131297419;

  private View view2131296828;

  /**
   * Without a source view, the lookups search the activity's whole decor view.
   */
  public NewspaperArticleReadActivity_ViewBinding(NewspaperArticleReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; each passes the tapped view to
   * target.onViewClicked, so one handler receives all nine views.
   */
  public NewspaperArticleReadActivity_ViewBinding(final NewspaperArticleReadActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, stored for unbind, and given its listener; the description names both
    // the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
    target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
    view2131296763 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not stored here.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mSupportNumber = Utils.findRequiredViewAsType(source, R.id.support_number, "field 'mSupportNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.support_image, "field 'mSupportImage' and method 'onViewClicked'");
    target.mSupportImage = Utils.castView(view, R.id.support_image, "field 'mSupportImage'", ImageView.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'mSupportLayout'", LinearLayout.class);
    target.mCommentSize = Utils.findRequiredViewAsType(source, R.id.comment_size, "field 'mCommentSize'", TextView.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mViewListComment = Utils.findRequiredViewAsType(source, R.id.view_list_comment, "field 'mViewListComment'", LinearLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.webView_layout, "field 'mWebViewLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.article_comment, "field 'mArticleComment' and method 'onViewClicked'");
    target.mArticleComment = Utils.castView(view, R.id.article_comment, "field 'mArticleComment'", ImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.read_comment_num, "field 'mReadCommentNum' and method 'onViewClicked'");
    target.mReadCommentNum = Utils.castView(view, R.id.read_comment_num, "field 'mReadCommentNum'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_collection_button, "field 'mImgCollectionButton' and method 'onViewClicked'");
    target.mImgCollectionButton = Utils.castView(view, R.id.img_collection_button, "field 'mImgCollectionButton'", ImageView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share_button, "field 'mImgShareButton' and method 'onViewClicked'");
    target.mImgShareButton = Utils.castView(view, R.id.img_share_button, "field 'mImgShareButton'", ImageView.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomRight = Utils.findRequiredViewAsType(source, R.id.bottom_right, "field 'mBottomRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_comment_button, "field 'mTextCommentButton' and method 'onViewClicked'");
    target.mTextCommentButton = Utils.castView(view, R.id.text_comment_button, "field 'mTextCommentButton'", TextView.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.article_setting, "field 'mArticleSetting' and method 'onViewClicked'");
    target.mArticleSetting = Utils.castView(view, R.id.article_setting, "field 'mArticleSetting'", ImageView.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // layout_comment only takes clicks, so it is looked up without a cast and not assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onViewClicked'");
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a second call throws IllegalStateException. It then nulls all
   * eighteen activity fields and removes the listener from each stored view before dropping it, so
   * those views no longer call into the activity.
   */
  @Override
  public void unbind() {
    NewspaperArticleReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackImage = null;
    target.mTitle = null;
    target.mWebView = null;
    target.mSupportNumber = null;
    target.mSupportImage = null;
    target.mSupportLayout = null;
    target.mCommentSize = null;
    target.mCommentRecyclerView = null;
    target.mViewListComment = null;
    target.mWebViewLayout = null;
    target.mArticleComment = null;
    target.mReadCommentNum = null;
    target.mImgCollectionButton = null;
    target.mImgShareButton = null;
    target.mBottomRight = null;
    target.mTextCommentButton = null;
    target.mArticleSetting = null;
    target.scrollView = null;

    // Setting a null listener breaks each view's link back to target through the captured
    // anonymous listener.
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
  }
}
