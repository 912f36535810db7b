/*
 * Converts an HTML string to a Spanned for display and treats null or empty input as "". On API 24
 * and above it uses FROM_HTML_MODE_LEGACY, because the single-argument fromHtml is deprecated
 * there.
 */
package com.cyrano.zgdlb.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class StringUtils
{
    /** 处理html样式显示  */
    @SuppressWarnings("deprecation")
    public static Spanned formatHtml(String html){
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.N)    {
            return TextUtils.isEmpty(html) ? Html.fromHtml("",Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);//判断是否7.0系统，又html.fromhtml被弃用了
        } else    {
            return TextUtils.isEmpty(html) ? Html.fromHtml("") : Html.fromHtml(html);
        }
    }
}
