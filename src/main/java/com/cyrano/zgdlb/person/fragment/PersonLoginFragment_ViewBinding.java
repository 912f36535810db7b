/*
 * Butter Knife binding for PersonLoginFragment: it assigns four view fields from the layout and
 * sends clicks on the activation link and on the login card to onViewClicked, which tells them
 * apart by view id. The two clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.cyrano.zgdlb.person.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrano.zgdlb.R;

public class PersonLoginFragment_ViewBinding implements Unbinder {
  private PersonLoginFragment target;

  private View viewPersonToActivation;

  private View viewLoginLayout;

  public PersonLoginFragment_ViewBinding(final PersonLoginFragment target, View source) {
    this.target = target;

    target.mPersonAvatar = Utils.findRequiredViewAsType(source, R.id.person_avatar, "field 'mPersonAvatar'", RoundedImageView.class);
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mPersonName'", TextView.class);
    target.mPersonActivation = Utils.findRequiredViewAsType(source, R.id.person_activation, "field 'mPersonActivation'", TextView.class);
    View view;
    // The activation link is both a field and a click target, so it is found once and then cast,
    // with an error message naming both uses if it is missing.
    view = Utils.findRequiredView(source, R.id.person_to_activation, "field 'mPersonToActivation' and method 'onViewClicked'");
    target.mPersonToActivation = Utils.castView(view, R.id.person_to_activation, "field 'mPersonToActivation'", TextView.class);
    viewPersonToActivation = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one is handled, so a double
    // tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The login card has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.login_layout, "method 'onViewClicked'");
    viewLoginLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonLoginFragment target = this.target;
    // Calling unbind twice throws, because target is set to null here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonAvatar = null;
    target.mPersonName = null;
    target.mPersonActivation = null;
    target.mPersonToActivation = null;

    // Removing the listeners drops the anonymous classes that still hold the fragment.
    viewPersonToActivation.setOnClickListener(null);
    viewPersonToActivation = null;
    viewLoginLayout.setOnClickListener(null);
    viewLoginLayout = null;
  }
}
