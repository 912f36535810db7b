/*
 * Binds PersonSuggestActivity's title, two text fields and submit button by id, and routes clicks
 * from four views, the submit button, back arrow, feedback link and photo, to the single
 * onViewClicked(View) handler, which switches on the clicked view's id. Each clicked view is kept
 * in its own field so unbind can detach its listener. unbind clears the activity's fields and the
 * four listeners and may run only once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonSuggestActivity_ViewBinding implements Unbinder {
  private PersonSuggestActivity target;

  private View view2131230875;

  private View view2131230843;

  private View view2131231171;

  private View view2131231308;

  public PersonSuggestActivity_ViewBinding(PersonSuggestActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PersonSuggestActivity_ViewBinding(final PersonSuggestActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", EditText.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", EditText.class);
    // The submit button is both a bound field and a click source, so it is looked up once and cast
    // to TextView for the field.
    view = Utils.findRequiredView(source, R.id.btn_do_suggest, "field 'mBtnDoSuggest' and method 'onViewClicked'");
    target.mBtnDoSuggest = Utils.castView(view, R.id.btn_do_suggest, "field 'mBtnDoSuggest'", TextView.class);
    view2131230875 = view;
    // The clicked view p0 is passed on so onViewClicked can tell which of the four views was
    // tapped; the debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_feedback, "method 'onViewClicked'");
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this view reach onViewClicked as well, where its id falls to the default branch.
    view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClicked'");
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonSuggestActivity target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mContact = null;
    target.mBtnDoSuggest = null;

    // Removing each listener stops the views from holding a reference to the activity after
    // unbinding.
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
  }
}
