/*
 * Binds the agendaRv field of MeetingAgendaFragment to the agenda_rv view of an inflated layout,
 * failing at construction if that view is missing or of another type; unbind nulls the field once
 * and throws if called again.
 */
package com.cyrano.zgdlb.prefecture.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.PullToRefreshRecyclerView;
import com.cyrano.zgdlb.R;

public class MeetingAgendaFragment_ViewBinding implements Unbinder {
  private MeetingAgendaFragment target;

  public MeetingAgendaFragment_ViewBinding(MeetingAgendaFragment target, View source) {
    this.target = target;

    target.agendaRv = Utils.findRequiredViewAsType(source, R.id.agenda_rv, "field 'agendaRv'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MeetingAgendaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agendaRv = null;
  }
}
