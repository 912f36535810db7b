/*
 * Static helpers shared across screens. The formatters turn server or player values into display
 * strings and fall back to the input or a default on bad text instead of throwing. initJsonData
 * turns a bundled province file into three index-aligned lists through the nested Province and
 * City classes, and the tab helpers restyle indicators, the TabLayout one by resizing tab views
 * after layout.
 */
package com.cyrano.zgdlb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cyrano.zgdlb.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * 各处共用的小工具：格式化、软键盘、设置页、省市区数据、Tab 指示器样式
 */
public class FhfxUtil {

    /** 积分、价格显示为整数（四舍五入，与兑换弹窗计算总价的方式一致）；不是数字时原样返回 */
    public static String formatCreditsPrices(String credits) {
        if (TextUtils.isEmpty(credits)) {
            return "0";
        }
        try {
            // HALF_UP rounds away from zero at .5: "12.5" gives "13", "-2.5" gives "-3", and "
            // 8.49 " gives "8" after trimming.
            return new BigDecimal(credits.trim()).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return credits;
        }
    }

    /** "yyyy-MM-dd HH:mm:ss" 显示为 "yyyy-MM-dd HH:mm"；不能解析时原样返回 */
    public static String formatCreateTime(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over, and text
            // after the seconds is ignored; "2020-01-03 10:20" without seconds fails and comes
            // back unchanged.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(createTime);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        } catch (ParseException e) {
            return createTime;
        }
    }

    /** 毫秒显示为 "mm:ss"，满一小时为 "h:mm:ss" */
    public static String formatMusicTimeString(int millis) {
        // Negative input counts as 0, so it shows "00:00".
        int seconds = Math.max(millis, 0) / 1000;
        int hours = seconds / 3600;
        if (hours > 0) {
            // 3,725,000 ms is 3725 s, giving "1:02:05"; minutes wrap at 60 because hours are shown
            // separately.
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** 阅读时间：[0] 日期 "yyyy-MM-dd"，[1] 时间 "HH:mm" */
    public static String[] formatReadTime(long millis) {
        // Both parts use the device's default time zone.
        Date date = new Date(millis);
        return new String[]{
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date),
                new SimpleDateFormat("HH:mm", Locale.CHINA).format(date)
        };
    }

    /** 打开系统的网络设置 */
    public static void gotoSettingActivity(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view supplies the window token.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Activity activity, View view) {
        // Focus first so the input method targets this view; SHOW_IMPLICIT is a request the system
        // may decline.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 读取 assets/province.json，按省、市、区填入三个列表（供三级地址选择器使用）
     */
    public static void initJsonData(Context context, ArrayList<String> provinces,
                                    ArrayList<ArrayList<String>> cities,
                                    ArrayList<ArrayList<ArrayList<String>>> areas) {
        List<Province> data;
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            data = new Gson().fromJson(reader, new TypeToken<List<Province>>() {}.getType());
        } catch (IOException e) {
            // On a read failure the lists are left as they were.
            return;
        }
        // The lists stay index-aligned: provinces[i] pairs with cities[i] and areas[i], and
        // cities[i][j] with areas[i][j].
        for (Province province : data) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (City city : province.city) {
                cityNames.add(city.name);
                cityAreas.add(new ArrayList<>(city.area));
            }
            provinces.add(province.name);
            cities.add(cityNames);
            areas.add(cityAreas);
        }
    }

    /** 激活码格式：6 到 32 位字母或数字（真伪由服务端判断） */
    public static boolean isCDKey(String code) {
        // matches needs the whole string to fit: "AB12CD" passes, while "AB-12CD" and
        // five-character codes fail.
        return code != null && code.matches("[A-Za-z0-9]{6,32}");
    }

    /** Tab 指示器的统一样式：主题色的指示线与选中文字 */
    public static void setIndicator(TabPageIndicator indicator) {
        int color = ContextCompat.getColor(indicator.getContext(), R.color.colorPrimary);
        indicator.setIndicatorColor(color);
        indicator.setTextColorSelected(color);
    }

    /**
     * 让 TabLayout 的指示线与文字同宽：每个 Tab 左右各留 lineMargin dp，宽度不小于 lineWidth dp。
     * 须在 TabLayout 布局完成后调用。
     */
    public static void setIndicatorLength(TabLayout tabLayout, int lineWidth, int lineMargin) {
        // Assumes the TabLayout's first child is the strip that holds one view per tab.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        int margin = dp(tabLayout.getContext(), lineMargin);
        int minWidth = dp(tabLayout.getContext(), lineWidth);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tabView = (ViewGroup) strip.getChildAt(i);
            int textWidth = 0;
            for (int j = 0; j < tabView.getChildCount(); j++) {
                // The widest child is taken as the text width; before layout every width is 0, so
                // minWidth would win.
                textWidth = Math.max(textWidth, tabView.getChildAt(j).getWidth());
            }
            tabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            // At density 3, lineWidth 20 gives 60 px, so a 90 px label keeps 90 and a 40 px label
            // gets 60.
            params.width = Math.max(textWidth, minWidth);
            // Weight 0 stops the strip from stretching tabs beyond this width.
            params.weight = 0;
            params.leftMargin = margin;
            params.rightMargin = margin;
            tabView.setLayoutParams(params);
        }
        strip.requestLayout();
    }

    private static int dp(Context context, int dp) {
        // The cast truncates: 3 dp at density 1.5 is 4.5 and becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Gson fills these by reflection, so the field names and SerializedName keys must match the
     * JSON.
     */
    private static class Province {
        @SerializedName("name")
        String name;
        @SerializedName("city")
        List<City> city;
    }

    private static class City {
        @SerializedName("name")
        String name;
        @SerializedName("area")
        List<String> area;
    }
}
