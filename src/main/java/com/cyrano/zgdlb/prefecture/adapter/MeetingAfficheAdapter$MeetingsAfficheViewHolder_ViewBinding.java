/*
 * Gives a meeting-notice list row its views by looking up the title, time, content and card views
 * in the row's view. It stores them in the holder's fields when constructed, and unbind sets those
 * fields back to null.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MeetingAfficheAdapter$MeetingsAfficheViewHolder_ViewBinding implements Unbinder {
    private MeetingAfficheAdapter.MeetingsAfficheViewHolder target;

    public MeetingAfficheAdapter$MeetingsAfficheViewHolder_ViewBinding(MeetingAfficheAdapter.MeetingsAfficheViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or is the wrong type.
        // A layout without any of these four ids fails at holder creation, not at bind.
        target.afficheName = Utils.findRequiredViewAsType(source, R.id.affiche_name, "field 'afficheName'", TextView.class);
        target.afficheTime = Utils.findRequiredViewAsType(source, R.id.affiche_time, "field 'afficheTime'", TextView.class);
        target.afficheContent = Utils.findRequiredViewAsType(source, R.id.affiche_content, "field 'afficheContent'", TextView.class);
        target.afficheCard = Utils.findRequiredViewAsType(source, R.id.affiche_card, "field 'afficheCard'", CardView.class);
    }

    @Override
    public void unbind() {
        MeetingAfficheAdapter.MeetingsAfficheViewHolder target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.afficheName = null;
        target.afficheTime = null;
        target.afficheContent = null;
        target.afficheCard = null;
    }
}
