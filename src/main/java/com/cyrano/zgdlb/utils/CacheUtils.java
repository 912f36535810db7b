/*
 * Gives the path of an img_cache folder in the app's private cache directory, creating it on each
 * request.
 */
package com.cyrano.zgdlb.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用的缓存目录。头像保存在 getImgCache()/&lt;用户 id&gt;/avatar.jpeg（见 BitmapUtil）。
 */
public class CacheUtils {

    private final Context mContext;

    public CacheUtils(Context context) {
        // Keeps the application context, so a passed-in activity is not retained.
        mContext = context.getApplicationContext();
    }

    /** 图片缓存根目录（不存在时创建） */
    public String getImgCache() {
        File dir = new File(mContext.getCacheDir(), "img_cache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
