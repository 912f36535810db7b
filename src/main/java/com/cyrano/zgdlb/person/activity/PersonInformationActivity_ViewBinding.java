/*
 * Connects the profile screen's views to PersonInformationActivity. Seven display views are found
 * by id and cast. Six row layouts plus the back image get debounced click listeners that all call
 * onViewClicked. The constructor runs on the UI thread and must find every id. unbind clears
 * fields and detaches listeners in one pass and can run only once.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Assigns thirteen view fields and connects seven views to onViewClicked, which dispatches by view id.
 */
public class PersonInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private PersonInformationActivity target;
  /**
   * Each of these seven fields holds a clickable view only so unbind can remove its listener.
   */
  private View viewInfoSexLayout;
  private View viewInfoPhoneLayout;
  private View viewInfoBirthdayLayout;
  private View viewInfoCareerLayout;
  private View viewInfoNicknameLayout;
  private View viewInfoAvatarLayout;
  /**
   * The back image is not stored on the activity, so this field is the only way unbind reaches it.
   */
  private View viewBackImage;

  @UiThread
  public PersonInformationActivity_ViewBinding(PersonInformationActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInformationActivity_ViewBinding(final PersonInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // names the field in its message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mPersonAvatar = Utils.findRequiredViewAsType(source, R.id.person_avatar, "field 'mPersonAvatar'", RoundedImageView.class);
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'mPersonName'", TextView.class);
    target.mPersonSex = Utils.findRequiredViewAsType(source, R.id.person_sex, "field 'mPersonSex'", TextView.class);
    target.mPersonPhone = Utils.findRequiredViewAsType(source, R.id.person_phone, "field 'mPersonPhone'", TextView.class);
    target.mPersonBirth = Utils.findRequiredViewAsType(source, R.id.person_birth, "field 'mPersonBirth'", TextView.class);
    target.mPersonJob = Utils.findRequiredViewAsType(source, R.id.person_job, "field 'mPersonJob'", TextView.class);
    // For clickable rows, one lookup serves both the activity field and the listener; castView
    // then checks that the row is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.info_sex_layout, "field 'mInfoSexLayout' and method 'onViewClicked'");
    target.mInfoSexLayout = Utils.castView(view, R.id.info_sex_layout, "field 'mInfoSexLayout'", LinearLayout.class);
    viewInfoSexLayout = view;
    // The listeners are separate instances, but each forwards the tapped view unchanged to the
    // same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone row is wired the same way; only the id and the field differ from the sex row.
    view = Utils.findRequiredView(source, R.id.info_phone_layout, "field 'mInfoPhoneLayout' and method 'onViewClicked'");
    target.mInfoPhoneLayout = Utils.castView(view, R.id.info_phone_layout, "field 'mInfoPhoneLayout'", LinearLayout.class);
    viewInfoPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_birthday_layout, "field 'mInfoBirthdayLayout' and method 'onViewClicked'");
    target.mInfoBirthdayLayout = Utils.castView(view, R.id.info_birthday_layout, "field 'mInfoBirthdayLayout'", LinearLayout.class);
    viewInfoBirthdayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_career_layout, "field 'mInfoCareerLayout' and method 'onViewClicked'");
    target.mInfoCareerLayout = Utils.castView(view, R.id.info_career_layout, "field 'mInfoCareerLayout'", LinearLayout.class);
    viewInfoCareerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_nickname_layout, "field 'mInfoNicknameLayout' and method 'onViewClicked'");
    target.mInfoNicknameLayout = Utils.castView(view, R.id.info_nickname_layout, "field 'mInfoNicknameLayout'", LinearLayout.class);
    viewInfoNicknameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_avatar_layout, "field 'mInfoAvatarLayout' and method 'onViewClicked'");
    target.mInfoAvatarLayout = Utils.castView(view, R.id.info_avatar_layout, "field 'mInfoAvatarLayout'", LinearLayout.class);
    viewInfoAvatarLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_image is looked up for its click only, with no cast, since no activity field receives
    // it.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInformationActivity target = this.target;
    // Guards against a second call: target is nulled just below, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no view references after
    // unbind.
    target.mTitle = null;
    target.mPersonAvatar = null;
    target.mPersonName = null;
    target.mPersonSex = null;
    target.mPersonPhone = null;
    target.mPersonBirth = null;
    target.mPersonJob = null;
    target.mInfoSexLayout = null;
    target.mInfoPhoneLayout = null;
    target.mInfoBirthdayLayout = null;
    target.mInfoCareerLayout = null;
    target.mInfoNicknameLayout = null;
    target.mInfoAvatarLayout = null;

    // Listener removal uses the views kept here, because the activity's row fields were just
    // nulled and the back image never had one.
    viewInfoSexLayout.setOnClickListener(null);
    viewInfoSexLayout = null;
    viewInfoPhoneLayout.setOnClickListener(null);
    viewInfoPhoneLayout = null;
    viewInfoBirthdayLayout.setOnClickListener(null);
    viewInfoBirthdayLayout = null;
    viewInfoCareerLayout.setOnClickListener(null);
    viewInfoCareerLayout = null;
    viewInfoNicknameLayout.setOnClickListener(null);
    viewInfoNicknameLayout = null;
    viewInfoAvatarLayout.setOnClickListener(null);
    viewInfoAvatarLayout = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
