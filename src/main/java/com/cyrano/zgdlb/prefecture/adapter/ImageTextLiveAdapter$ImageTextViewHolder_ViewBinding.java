/*
 * Copies the two views of an image-text list row out of the row's view into the holder's fields
 * when constructed. unbind later clears those fields so the holder no longer points at the views.
 */
package com.cyrano.zgdlb.prefecture.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class ImageTextLiveAdapter$ImageTextViewHolder_ViewBinding implements Unbinder {
    private ImageTextLiveAdapter.ImageTextViewHolder target;

    public ImageTextLiveAdapter$ImageTextViewHolder_ViewBinding(ImageTextLiveAdapter.ImageTextViewHolder target,
            View source) {
        this.target = target;

        target.imageTextContent = Utils.findRequiredViewAsType(source, R.id.image_text_content, "field 'imageTextContent'", TextView.class);
        target.imageTextPicture = Utils.findRequiredViewAsType(source, R.id.image_text_picture, "field 'imageTextPicture'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageTextLiveAdapter.ImageTextViewHolder target = this.target;
        // The target is nulled on the first unbind, so a second call finds null and throws; each
        // binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageTextContent = null;
        target.imageTextPicture = null;
    }
}
