/*
 * Static helpers for meeting screens: a connectivity check and three formatters that split strings
 * on fixed separators instead of parsing them as dates.
 */
package com.cyrano.zgdlb.prefecture.mvc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 会议页面用的小工具：网络是否可用，会议时间的显示格式
 */
public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "2019-05-20" → "5月20日"
     */
    public static String formateMonthAndDay(String date) {
        String[] parts = date.split("-");
        // parseInt drops leading zeros; fewer than three parts throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        return Integer.parseInt(parts[1]) + "月" + Integer.parseInt(parts[2]) + "日";
    }

    /**
     * "14:30:00" → "14:30"
     */
    public static String formatSuggestTime(String time) {
        String[] parts = time.split(":");
        // Keeps the first two parts as written, so "9:05" stays "9:05"; input without a colon
        // throws.
        return parts[0] + ":" + parts[1];
    }

    /**
     * "2019-05-20 17:00:00" → "2019年5月20日 17:00"
     */
    public static String formatDateAndTime(String dateTime) {
        String[] parts = dateTime.split(" ");
        String[] date = parts[0].split("-");
        String day = date[0] + "年" + Integer.parseInt(date[1]) + "月" + Integer.parseInt(date[2]) + "日";
        // Date-only input such as "2020-01-03" gives "2020年1月3日".
        return parts.length > 1 ? day + " " + formatSuggestTime(parts[1]) : day;
    }
}
