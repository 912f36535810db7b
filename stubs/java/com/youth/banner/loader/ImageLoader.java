// Stand-in for Banner 1.x's ImageLoader (com.youth.banner:banner 1.x, not served by a registry): makes the ImageView
// for each banner page and shows one of the banner's images (whatever object was passed to setImages) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
