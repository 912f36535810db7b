// Plain stand-in for the Umeng share SDK's UMImage (com.umeng.umsdk:share-core, not served by a registry; the share
// service is not rebuilt): an image to share, from a drawable resource or a URL / path.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;
    private final String mUrl;

    public UMImage(Context context, int resId) {
        mResId = resId;
        mUrl = null;
    }

    public UMImage(Context context, String url) {
        mResId = 0;
        mUrl = url;
    }
}
