/*
 * Decodes an image from a content Uri and saves the current user's avatar as JPEG in the image
 * cache; both report failure by returning null or false instead of throwing.
 */
package com.cyrano.zgdlb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片读写
 */
public class BitmapUtil {

    /** 读取 uri 指向的图片；读不到时返回 null */
    public static Bitmap decodeUriAsBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream also returns null for data that is not an image.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** 把头像写到 CacheUtils.getImgCache()/&lt;用户 id&gt;/avatar.jpeg，个人页从这里显示 */
    public static boolean saveAvatarBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(new CacheUtils(context).getImgCache(), String.valueOf(PersonUtil.getCurrentUserId()));
        // The result of mkdirs is ignored; a missing folder surfaces as the IOException below,
        // giving false.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "avatar.jpeg"))) {
            // Quality 90; an existing avatar.jpeg is overwritten.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
