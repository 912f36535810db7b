/*
 * Finds an AudioDialogHolder's playing indicator, chapter name and download-status icon by id in
 * its row view and assigns them to the holder's fields. unbind clears the three fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.cyrano.zgdlb.read.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class AudioPlayDialogListAdapter$AudioDialogHolder_ViewBinding implements Unbinder {
  private AudioPlayDialogListAdapter.AudioDialogHolder target;

  public AudioPlayDialogListAdapter$AudioDialogHolder_ViewBinding(
      AudioPlayDialogListAdapter.AudioDialogHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so a row layout without
    // these three views fails when the holder is created.
    target.mPlaying = Utils.findRequiredViewAsType(source, R.id.playing, "field 'mPlaying'", ImageView.class);
    target.mChapterName = Utils.findRequiredViewAsType(source, R.id.chapter_name, "field 'mChapterName'", TextView.class);
    target.mDownloadStatus = Utils.findRequiredViewAsType(source, R.id.download_status, "field 'mDownloadStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioPlayDialogListAdapter.AudioDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlaying = null;
    target.mChapterName = null;
    target.mDownloadStatus = null;
  }
}
