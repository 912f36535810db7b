/*
 * Shares either a web link card (share) or a single image (shareImage) to one of three platforms
 * chosen by a string key, through the social SDK's ShareAction. Both methods create a
 * ProgressDialog, and their listener shows it when the share starts and closes it on result, error
 * or cancel. The context is cast to Activity, so it must be one. The two WeChat keys first check
 * that the app is installed and show a toast if it is not, and an unknown key does nothing.
 */
package com.cyrano.zgdlb.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.R;

public class UmShareUtil
{
    private static final String TAG = "UmShareUtil";

    public static void share(Context context, String shareMethod, String title, String content, String imgUrl, String url)
    {
        // Created on the caller's context for each call but shown only once the SDK reports that
        // the share has started.
        ProgressDialog progressDialog = new ProgressDialog(context);
        UMImage image;
        //默认App图标
        if (TextUtils.isEmpty(imgUrl))
        {
            image = new UMImage(context, R.mipmap.ic_launcher);
        } else
        {
            image = new UMImage(context, imgUrl);
        }

        // Every ending callback closes the same dialog, so it does not stay on screen after a
        // share finishes, fails or is cancelled.
        final UMShareListener listener = new UMShareListener()
        {
            @Override
            public void onStart(SHARE_MEDIA share_media)
            {
                SocializeUtils.safeShowDialog(progressDialog);
                Log.d(TAG, "onStart: -------------------" + share_media.name());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media)
            {
                SocializeUtils.safeCloseDialog(progressDialog);
                Log.d(TAG, "onResult: ----------------" + share_media.name());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable)
            {
                SocializeUtils.safeCloseDialog(progressDialog);
                Log.d(TAG, "onError: ---------------------" + share_media.name() + "  " + throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media)
            {
                SocializeUtils.safeCloseDialog(progressDialog);
                Log.d(TAG, "onCancel: -----------------------------" + share_media.name());
            }
        };

        // Switching on a String throws NullPointerException when shareMethod is null, so callers
        // must pass one of the three keys.
        switch (shareMethod)
        {
            case "shareToWeiXin":
                if (App.getUmShareAPI().isInstall((Activity) context, SHARE_MEDIA.WEIXIN))
                {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(new UMWeb(url, title, content, image))
                            .setCallback(listener)
                            .share();
                } else
                {
                    Toast.makeText(App.getContext(), "您未安装微信应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case "shareToWeiXinCircle":
                // Checks install state with SHARE_MEDIA.WEIXIN, the same check as the chat case,
                // before posting to WEIXIN_CIRCLE.
                if (App.getUmShareAPI().isInstall((Activity) context, SHARE_MEDIA.WEIXIN))
                {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(new UMWeb(url, title, content, image))
                            .setCallback(listener)
                            .share();
                } else
                {
                    Toast.makeText(App.getContext(), "您未安装微信应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case "shareToWeiBo":
                // This key has no install check, so the share is attempted straight away.
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(new UMWeb(url, title, content, image))
                        .setCallback(listener)
                        .share();
                break;
        }
    }

    /**
     * Same flow as share but sends only the image. imagePath goes straight to UMImage with no
     * fallback when it is empty.
     */
    public static void shareImage(Context context,String shareMethod,String imagePath) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        UMImage image;
        image = new UMImage(context, imagePath);

        final UMShareListener listener = new UMShareListener()
        {
            @Override
            public void onStart(SHARE_MEDIA share_media)
            {
                SocializeUtils.safeShowDialog(progressDialog);
                Log.d(TAG, "onStart: -------------------" + share_media.name());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media)
            {
                SocializeUtils.safeCloseDialog(progressDialog);
                Log.d(TAG, "onResult: ----------------" + share_media.name());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable)
            {
                SocializeUtils.safeCloseDialog(progressDialog);
                Log.d(TAG, "onError: ---------------------" + share_media.name() + "  " + throwable.toString());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media)
            {
                SocializeUtils.safeCloseDialog(progressDialog);
                Log.d(TAG, "onCancel: -----------------------------" + share_media.name());
            }
        };
        // Uses the same three keys and install checks as share, with the image as the only media.
        switch (shareMethod)
        {
            case "shareToWeiXin":
                if (App.getUmShareAPI().isInstall((Activity) context, SHARE_MEDIA.WEIXIN))
                {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(listener)
                            .share();
                } else
                {
                    Toast.makeText(App.getContext(), "您未安装微信应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case "shareToWeiXinCircle":
                if (App.getUmShareAPI().isInstall((Activity) context, SHARE_MEDIA.WEIXIN))
                {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(listener)
                            .share();
                } else
                {
                    Toast.makeText(App.getContext(), "您未安装微信应用", Toast.LENGTH_SHORT).show();
                }
                break;
            case "shareToWeiBo":
                new ShareAction((Activity) context)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .setCallback(listener)
                        .share();
                break;
        }
    }
}
