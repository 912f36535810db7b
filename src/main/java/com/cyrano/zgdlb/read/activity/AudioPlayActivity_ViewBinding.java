/*
 * Binds the audio player activity's views to its fields and routes their clicks, then undoes both
 * on demand. The constructor looks up each view by id under a source view and fails at once if a
 * required view is missing. It assigns the view to the activity field. For each of the eight
 * clickable views it also keeps a private reference and installs a debounced listener that
 * forwards to the activity's onViewClicked. unbind may be called at most once after construction;
 * it clears the fourteen activity fields, detaches the eight listeners and drops this binding's
 * references.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private AudioPlayActivity target;

  /**
   * Each of these view fields holds one clickable view so that unbind can later remove its
   * listener; view7f08007b holds the back view, which has no activity field, so this reference is
   * the only handle to it.
   */
  private View view7f0801b0;

  private View view7f0802c8;

  private View view7f080210;

  private View view7f080255;

  private View view7f080310;

  private View view7f0800fe;

  private View view7f080092;

  private View view7f08007b;

  /**
   * Uses the window's decor view as the search root, so every bound id must be inside the
   * activity's content hierarchy and the content must already be set.
   */
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id, findRequiredView throws if the view is absent and castView throws if the view is
   * not the expected class; the quoted text names the field or method for that error message. All
   * clickable views share one handler, target.onViewClicked, which must tell them apart by view
   * id.
   */
  public AudioPlayActivity_ViewBinding(final AudioPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.last, "field 'mPre' and method 'onViewClicked'");
    target.mPre = Utils.castView(view, R.id.last, "field 'mPre'", ImageView.class);
    view7f0801b0 = view;
    // DebouncingOnClickListener ignores clicks that come in right after one it has just handled,
    // so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.startOrStop, "field 'mStartOrStop' and method 'onViewClicked'");
    target.mStartOrStop = Utils.castView(view, R.id.startOrStop, "field 'mStartOrStop'", ImageView.class);
    view7f0802c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onViewClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", ImageView.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_list_button, "field 'mPlayListButton' and method 'onViewClicked'");
    target.mPlayListButton = Utils.castView(view, R.id.play_list_button, "field 'mPlayListButton'", ImageView.class);
    view7f080255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.timers_button, "field 'mTimersButton' and method 'onViewClicked'");
    target.mTimersButton = Utils.castView(view, R.id.timers_button, "field 'mTimersButton'", ImageView.class);
    view7f080310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views: they get no listener, so unbind only has to null their fields.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mCurrentPosition = Utils.findRequiredViewAsType(source, R.id.current_position, "field 'mCurrentPosition'", TextView.class);
    target.mChapterName = Utils.findRequiredViewAsType(source, R.id.chapter_name, "field 'mChapterName'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", TextView.class);
    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.audio_image_cover, "field 'mCoverImage'", ImageView.class);
    target.mItemNameText = Utils.findRequiredViewAsType(source, R.id.title, "field 'mItemNameText'", TextView.class);
    target.mAudioPlayBackground = Utils.findRequiredViewAsType(source, R.id.audio_play_background, "field 'mAudioPlayBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'onViewClicked'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", ImageView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookshelf_button, "field 'mBookshelfButton' and method 'onViewClicked'");
    target.mBookshelfButton = Utils.castView(view, R.id.bookshelf_button, "field 'mBookshelfButton'", ImageView.class);
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
    view7f08007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method use it, while
    // a repeated call sees null and throws.
    AudioPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPre = null;
    target.mStartOrStop = null;
    target.mNext = null;
    target.mPlayListButton = null;
    target.mTimersButton = null;
    target.mSeekBar = null;
    target.mCurrentPosition = null;
    target.mChapterName = null;
    target.mDuration = null;
    target.mCoverImage = null;
    target.mItemNameText = null;
    target.mAudioPlayBackground = null;
    target.mDownloadButton = null;
    target.mBookshelfButton = null;

    // Listeners are removed before the references are dropped because each listener captures
    // target and would otherwise keep the activity reachable from its view.
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0802c8.setOnClickListener(null);
    view7f0802c8 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f080255.setOnClickListener(null);
    view7f080255 = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
  }
}
