/*
 * Connects a MagazineArticleReadActivity to its layout. The constructor finds nine clickable
 * views, stores eight of them in typed activity fields, and gives each a debounced listener that
 * passes the tapped view to the single onViewClicked(View); nine more display-only views are
 * stored without listeners. Every lookup throws if its id is missing or the view has the wrong
 * type. unbind() nulls all seventeen activity fields and removes the nine listeners, and may run
 * only once.
 */
package com.cyrano.zgdlb.read.activity;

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

/**
 * Binds MagazineArticleReadActivity's views; every clickable view calls onViewClicked(View).
 */
public class MagazineArticleReadActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to refuse a second call.
     */
    private MagazineArticleReadActivity target;
    /**
     * The clicked views are held here apart from the activity's fields, so unbind can still reach
     * them to remove listeners, including layout_comment, which has no activity field.
     */
    private View viewSupportImage;
    private View viewImgCollectionButton;
    private View viewImgShareButton;
    private View viewArticleComment;
    private View viewTextCommentButton;
    private View viewBackImage;
    private View viewReadCommentNum;
    private View viewArticleSetting;
    private View viewLayoutComment;

    public MagazineArticleReadActivity_ViewBinding(MagazineArticleReadActivity target) {
        // Looks up views from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MagazineArticleReadActivity_ViewBinding(final MagazineArticleReadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView only checks presence; castView then checks the type, so one lookup
        // serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.support_image, "field 'mSupportImage' and method 'onViewClicked'");
        target.mSupportImage = Utils.castView(view, R.id.support_image, "field 'mSupportImage'", ImageView.class);
        viewSupportImage = view;
        // DebouncingOnClickListener drops rapid repeat taps before doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the clicked view, so onViewClicked can tell the nine
                // sources apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_collection_button, "field 'mImgCollectionButton' and method 'onViewClicked'");
        target.mImgCollectionButton = Utils.castView(view, R.id.img_collection_button, "field 'mImgCollectionButton'", ImageView.class);
        viewImgCollectionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share_button, "field 'mImgShareButton' and method 'onViewClicked'");
        target.mImgShareButton = Utils.castView(view, R.id.img_share_button, "field 'mImgShareButton'", ImageView.class);
        viewImgShareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_comment, "field 'mArticleComment' and method 'onViewClicked'");
        target.mArticleComment = Utils.castView(view, R.id.article_comment, "field 'mArticleComment'", ImageView.class);
        viewArticleComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This button is a TextView, not an ImageView like the ones before it, so the cast checks
        // TextView.
        view = Utils.findRequiredView(source, R.id.text_comment_button, "field 'mTextCommentButton' and method 'onViewClicked'");
        target.mTextCommentButton = Utils.castView(view, R.id.text_comment_button, "field 'mTextCommentButton'", TextView.class);
        viewTextCommentButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back image reaches the same onViewClicked as the article actions.
        view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
        target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The comment count text is itself clickable, so it is both a field and a listener target.
        view = Utils.findRequiredView(source, R.id.read_comment_num, "field 'mReadCommentNum' and method 'onViewClicked'");
        target.mReadCommentNum = Utils.castView(view, R.id.read_comment_num, "field 'mReadCommentNum'", TextView.class);
        viewReadCommentNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_setting, "field 'mArticleSetting' and method 'onViewClicked'");
        target.mArticleSetting = Utils.castView(view, R.id.article_setting, "field 'mArticleSetting'", ImageView.class);
        viewArticleSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for clicks only: the activity has no field for layout_comment.
        view = Utils.findRequiredView(source, R.id.layout_comment, "method 'onViewClicked'");
        viewLayoutComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on views are display-only: no listener, so unbind just nulls their fields.
        target.mSupportNumber = Utils.findRequiredViewAsType(source, R.id.support_number, "field 'mSupportNumber'", TextView.class);
        target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'mSupportLayout'", LinearLayout.class);
        target.mCommentSize = Utils.findRequiredViewAsType(source, R.id.comment_size, "field 'mCommentSize'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Binding stores the WebView reference only; nothing here configures or loads it.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.webView_layout, "field 'mWebViewLayout'", LinearLayout.class);
        // The comment list is a plain RecyclerView here, unlike the pull-to-refresh lists in the
        // other bindings.
        target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list, "field 'mCommentRecyclerView'", RecyclerView.class);
        target.mViewListComment = Utils.findRequiredViewAsType(source, R.id.view_list_comment, "field 'mViewListComment'", LinearLayout.class);
        // The scroll view is the last lookup; if any earlier lookup threw, none of the later
        // fields are set.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        MagazineArticleReadActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled before the listeners go; the order does not matter since the listeners
        // are reached through this object's own view fields.
        target.mSupportImage = null;
        target.mImgCollectionButton = null;
        target.mImgShareButton = null;
        target.mArticleComment = null;
        target.mTextCommentButton = null;
        target.mBackImage = null;
        target.mReadCommentNum = null;
        target.mArticleSetting = null;
        target.mSupportNumber = null;
        target.mSupportLayout = null;
        target.mCommentSize = null;
        target.mTitle = null;
        target.mWebView = null;
        target.mWebViewLayout = null;
        target.mCommentRecyclerView = null;
        target.mViewListComment = null;
        target.mScrollView = null;

        // Removing each listener drops the anonymous class that captured target.
        viewSupportImage.setOnClickListener(null);
        viewSupportImage = null;
        viewImgCollectionButton.setOnClickListener(null);
        viewImgCollectionButton = null;
        viewImgShareButton.setOnClickListener(null);
        viewImgShareButton = null;
        viewArticleComment.setOnClickListener(null);
        viewArticleComment = null;
        viewTextCommentButton.setOnClickListener(null);
        viewTextCommentButton = null;
        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
        viewReadCommentNum.setOnClickListener(null);
        viewReadCommentNum = null;
        viewArticleSetting.setOnClickListener(null);
        viewArticleSetting = null;
        // layout_comment is released only here, as there is no activity field to null for it.
        viewLayoutComment.setOnClickListener(null);
        viewLayoutComment = null;
    }
}
