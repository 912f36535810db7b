/*
 * Connects SearchActivity to its layout. Each bound field is looked up by id under the given root
 * view, and taps on back_image go to onViewClicked through a debouncing click listener. unbind
 * nulls those fields and removes the listener, and it may run only once per binding.
 */
package com.cyrano.zgdlb.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view2131230843;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, the activity window's decor view is searched, so setContentView has
    // to have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw if the id is not found under the root, naming the field in
    // the message.
    target.mKeywordName = Utils.findRequiredViewAsType(source, R.id.keyword_name, "field 'mKeywordName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onViewClicked'");
    target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
    // The back view is kept here so that unbind can remove its click listener later.
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSearchFrameLayout = Utils.findRequiredViewAsType(source, R.id.search_frame_layout, "field 'mSearchFrameLayout'", FrameLayout.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", TextView.class);
    target.mSearchClear = Utils.findRequiredViewAsType(source, R.id.search_clear, "field 'mSearchClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A cleared target marks the binding as finished, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordName = null;
    target.mBackImage = null;
    target.mSearchFrameLayout = null;
    target.mSearch = null;
    target.mSearchClear = null;

    // Removing the listener drops its reference to the activity, and nulling the view lets the
    // view go as well.
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
