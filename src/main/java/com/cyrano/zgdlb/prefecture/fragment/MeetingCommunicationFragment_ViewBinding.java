/*
 * Wires MeetingCommunicationFragment's title, message list, refresh layout, input box and send
 * button to views of the inflated layout, and sends clicks on the send button to onViewClicked;
 * unbind undoes this once.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MeetingCommunicationFragment_ViewBinding implements Unbinder {
  private MeetingCommunicationFragment target;

  private View btnSubmitView;

  /**
   * Each lookup throws if the id is missing from the layout or the view has another type, so every
   * one of these views must exist in it.
   */
  public MeetingCommunicationFragment_ViewBinding(final MeetingCommunicationFragment target,
      View source) {
    this.target = target;

    target.meetingReportTitleTv = Utils.findRequiredViewAsType(source, R.id.meeting_report_title, "field 'meetingReportTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.et_comtent = Utils.findRequiredViewAsType(source, R.id.et_comtent, "field 'et_comtent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener ignores a click that follows another one too quickly, so a rapid
    // double tap does not send the same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingCommunicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingReportTitleTv = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.et_comtent = null;
    target.btn_submit = null;

    // Keeping the button reference lets unbind remove the click listener, so the view stops
    // calling into the fragment; a second unbind throws because target is already null.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
