/*
 * Fills a meeting row holder with its views: the cover and status images, the name, time, sponsor
 * and address texts, and the clickable card. Each is looked up by id in the row's view when the
 * binding is constructed. unbind clears all seven fields and the stored target.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class MeetingsAdapter$MeetingsViewHolder_ViewBinding implements Unbinder {
    private MeetingsAdapter.MeetingsViewHolder target;

    public MeetingsAdapter$MeetingsViewHolder_ViewBinding(MeetingsAdapter.MeetingsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or of another view type. A row layout must
        // contain all seven ids.
        target.meetings_img = Utils.findRequiredViewAsType(source, R.id.meetings_img, "field 'meetings_img'", ImageView.class);
        target.meetings_status = Utils.findRequiredViewAsType(source, R.id.meetings_status, "field 'meetings_status'", ImageView.class);
        target.meetings_name = Utils.findRequiredViewAsType(source, R.id.meetings_name, "field 'meetings_name'", TextView.class);
        target.meetings_time = Utils.findRequiredViewAsType(source, R.id.meetings_time, "field 'meetings_time'", TextView.class);
        target.meetings_from = Utils.findRequiredViewAsType(source, R.id.meetings_from, "field 'meetings_from'", TextView.class);
        target.meetings_address = Utils.findRequiredViewAsType(source, R.id.meetings_address, "field 'meetings_address'", TextView.class);
        target.meetings_card = Utils.findRequiredViewAsType(source, R.id.meetings_card, "field 'meetings_card'", CardView.class);
    }

    @Override
    public void unbind() {
        MeetingsAdapter.MeetingsViewHolder target = this.target;
        // The stored target is cleared on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meetings_img = null;
        target.meetings_status = null;
        target.meetings_name = null;
        target.meetings_time = null;
        target.meetings_from = null;
        target.meetings_address = null;
        target.meetings_card = null;
    }
}
