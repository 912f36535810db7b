/*
 * Fills the title, grid, search icon, number box and cover image of VoteActivity from a root view
 * and forwards back-image clicks to its no-argument onViewClicked. unbind nulls those fields,
 * detaches the listener and throws if called again.
 */
package com.cyrano.zgdlb.read.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class VoteActivity_ViewBinding implements Unbinder {
    private VoteActivity target;

    private View viewBackImage;

    public VoteActivity_ViewBinding(VoteActivity target) {
        // Passing the decor view makes the search cover the whole content of the window for these
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    public VoteActivity_ViewBinding(final VoteActivity target, View source) {
        this.target = target;

        View view;
        // Any missing id or wrong view type throws here, with the quoted field name in the
        // message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mPhoneSearch = Utils.findRequiredViewAsType(source, R.id.phone_search, "field 'mPhoneSearch'", ImageView.class);
        target.mContestantNumberEditText = Utils.findRequiredViewAsType(source, R.id.contestant_number, "field 'mContestantNumberEditText'", EditText.class);
        target.mImageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'mImageCover'", ImageView.class);
        // The back image is kept only in viewBackImage and not in an activity field, so unbind can
        // still remove its listener.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        viewBackImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VoteActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mRecyclerView = null;
        target.mPhoneSearch = null;
        target.mContestantNumberEditText = null;
        target.mImageCover = null;

        viewBackImage.setOnClickListener(null);
        viewBackImage = null;
    }
}
