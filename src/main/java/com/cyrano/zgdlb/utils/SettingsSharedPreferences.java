/*
 * Stores the reader's settings in the "settings" SharedPreferences file: night mode, a 2G/3G/4G
 * flag, text size, indentation, first-run flags and background read mode. Each setter writes its
 * own key with apply(), which saves to disk in the background while getters on the same
 * preferences see the new value right away. Each getter supplies a default that applies until its
 * key is first saved.
 */
package com.cyrano.zgdlb.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsSharedPreferences
{

    private SharedPreferences settingSharedPreferences;

    public SettingsSharedPreferences(Context context)
    {
        // Opening the file through the application context means this object holds no reference to
        // the Context passed in.
        settingSharedPreferences = context.getApplicationContext().getSharedPreferences("settings", 0);
    }

    public void saveNightMode(boolean isNight)
    {
        settingSharedPreferences.edit().putBoolean("night", isNight).apply();
    }

    public void save2G_3G_4G(boolean _2G_3G_4G)
    {
        settingSharedPreferences.edit().putBoolean("_2G_3G_4G", _2G_3G_4G).apply();
    }

    //保存正文字体大小设置
    public void saveTextSize(int seekprogress)
    {
        settingSharedPreferences.edit().putInt("textSize", seekprogress).apply();
    }

    /**
     * @param indentation 缩进设置
     */
    public void saveIndentation(int indentation)
    {
        settingSharedPreferences.edit().putInt("indentation", indentation).apply();
    }

    public boolean getNightMode()
    {
        return settingSharedPreferences.getBoolean("night", false);
    }

    public boolean get2G_3G_4G()
    {
        return settingSharedPreferences.getBoolean("_2G_3G_4G", false);
    }

    public int getTextSize()
    {
        // Returns 2 until saveTextSize stores a seek bar progress value under the same key.
        return settingSharedPreferences.getInt("textSize", 2);
    }

    public int getIndentation()
    {
        // Returns 1 until saveIndentation has been called.
        return settingSharedPreferences.getInt("indentation", 1);
    }

    public void setIsfirst(boolean isFirst)
    {
        settingSharedPreferences.edit().putBoolean("isfirst",isFirst).apply();
    }

    public boolean getIsfirst()
    {
        // Reads true until setIsfirst(false) is saved, so a fresh install counts as the first
        // launch.
        return settingSharedPreferences.getBoolean("isfirst",true);
    }

    public boolean getIsFirstShowMagazinePicker()
    {
        // Like isfirst, this reads true until the picker flag is saved as false.
        return settingSharedPreferences.getBoolean("is_first_show_picker",true);
    }

    public void setIsFirstShowMagazinePicker(boolean isFirstShowMagazinePicker)
    {
        settingSharedPreferences.edit().putBoolean("is_first_show_picker",isFirstShowMagazinePicker).apply();
    }

    public void setBackgroundReadMode(int mode)
    {
        settingSharedPreferences.edit().putInt("read_mode", mode).apply();
    }

    public int getBackgroundReadMode()
    {
        return settingSharedPreferences.getInt("read_mode", 1);
    }

}
