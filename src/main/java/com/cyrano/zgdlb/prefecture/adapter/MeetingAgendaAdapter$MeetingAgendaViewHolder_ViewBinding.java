/*
 * Looks up the time and description text views of an agenda row in the row's view and stores them
 * in the holder, which happens when it is constructed. unbind nulls both fields and the stored
 * target.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MeetingAgendaAdapter$MeetingAgendaViewHolder_ViewBinding implements Unbinder {
    private MeetingAgendaAdapter.MeetingAgendaViewHolder target;

    public MeetingAgendaAdapter$MeetingAgendaViewHolder_ViewBinding(MeetingAgendaAdapter.MeetingAgendaViewHolder target,
            View source) {
        this.target = target;

        target.agendaTime = Utils.findRequiredViewAsType(source, R.id.agenda_time, "field 'agendaTime'", TextView.class);
        target.agendaDescription = Utils.findRequiredViewAsType(source, R.id.agenda_description, "field 'agendaDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        MeetingAgendaAdapter.MeetingAgendaViewHolder target = this.target;
        // The stored target is nulled first, so repeating unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.agendaTime = null;
        target.agendaDescription = null;
    }
}
