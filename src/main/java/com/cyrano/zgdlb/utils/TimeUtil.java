/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a relative Chinese label: minutes, hours,
 * yesterday, the day before, days, months or years ago. After 1080 days it shows the plain date,
 * and input that toDate cannot parse gives "". toDate creates a new formatter on each call, while
 * the date-only formatter is kept once per thread because SimpleDateFormat is not thread-safe.
 */
package com.cyrano.zgdlb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {


    /**
     * ThreadLocal gives each thread its own SimpleDateFormat, so concurrent calls never share one
     * formatter's internal state.
     */
    private static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static String friendlyTimeFormat(String time){
        Date cTime = toDate(time);
        if(cTime == null){
            return "";
        }
        String ftime = "";
        Calendar cal = Calendar.getInstance();
        String curDate = dateFormater2.get().format(cal.getTime());//获取当前时间
        String paramDate = dateFormater2.get().format(cTime);//把传入的时间格式化
        // On the same calendar date, elapsed hours are truncated. Under one hour, minutes are
        // shown with a floor of 1, so a time 20 seconds ago reads as 1 minute ago.
        if (curDate.equals(paramDate)) {//比较当前时间与传入的时间 如果一致是同一天
            int hour = (int) ((cal.getTimeInMillis() - cTime.getTime()) / 3600000);
            if(hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - cTime.getTime()) / 60000, 1) + "分钟前";
            else
                ftime = hour + "小时前";
            return ftime;
        }
        // Adding the default zone's offset before dividing by 86,400,000 counts local calendar days.
        // Times that fall on different local dates therefore give days >= 1.
        long lt = (cTime.getTime() + TimeZone.getDefault().getOffset(cTime.getTime())) / 86400000;//把时间转换成天数
        long ct = (cal.getTimeInMillis() + TimeZone.getDefault().getOffset(cal.getTimeInMillis())) / 86400000;//把时间转换成天数
        // Example: 23:50 yesterday against 00:10 today. The date strings differ, so the branch
        // above is skipped, the day numbers differ by 1, and the label is "yesterday" even though
        // only 20 minutes passed.
        int days = (int) (ct - lt);//比较得到相差天数
        if (days == 0) {//如果相差0天，就是同一天
            int hour = (int) ((cal.getTimeInMillis() - cTime.getTime()) / 3600000);
            if(hour == 0)
                ftime = Math.max((cal.getTimeInMillis() - cTime.getTime()) / 60000, 1) + "分钟前";
            else
                ftime = hour + "小时前";
        }
        else if (days == 1) {//如果只相差1天，就是昨天
            ftime = "昨天";
        }
        else if (days == 2) {//如果相差2天，就是前天
            ftime = "前天";
        }
        else if (days > 2 && days <= 30) {//如果相差大于2天且不超过30天，就是n天前
            ftime = days + "天前";
        }
        else if (days > 30 && days <= 60) {
            ftime = "1个月前";
        }else if (days > 60 && days <= 90) {
            ftime = "2个月前";
        }else if (days > 90 && days <= 120) {
            ftime = "3个月前";
        }else if (days > 120 && days <= 150) {
            ftime = "4个月前";
        }else if (days > 150 && days <= 180) {
            ftime = "5个月前";
        }else if (days > 180 && days <= 210) {
            ftime = "6个月前";
        }else if (days > 210 && days <= 240) {
            ftime = "7个月前";
        }else if (days > 240 && days <= 270) {
            ftime = "8个月前";
        }else if (days > 270 && days <= 300) {
            ftime = "9个月前";
        }else if (days > 300 && days <= 330) {
            ftime = "10个月前";
        }else if (days > 330 && days <= 360) {
            ftime = "11个月前";
        }else if (days > 360 && days <= 720) {
            ftime = "一年前";
        }else if (days > 720 && days <= 1080) {
            ftime = "两年前";
        }else if(days> 1080){//三年前
            ftime = dateFormater2.get().format(cTime);
        }
        return ftime;
    }

    private static Date toDate(String sdate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A parse failure returns null, which friendlyTimeFormat turns into "".
        try { return dateFormat.parse(sdate); } catch (ParseException e) { return null; }
    }
}
