/*
 * Keeps the magazine and audiobook category choices under two separate keys of one private
 * preferences file, so either can change without touching the other; each save replaces the whole
 * stored string.
 */
package com.cyrano.zgdlb.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户选中的期刊、听书分类 id（逗号分隔），保存在文件 "gene"；未保存时为 ""。
 */
public class GeneSharedPreferences {

    private final SharedPreferences mPreferences;

    public GeneSharedPreferences(Context context) {
        // The application context is used so the held preferences object does not keep a
        // short-lived context such as an activity alive.
        mPreferences = context.getApplicationContext().getSharedPreferences("gene", Context.MODE_PRIVATE);
    }

    public String loadSelectedMagazineClass() {
        return mPreferences.getString("selected_magazine_class", "");
    }

    public String loadSelectedAudioClass() {
        return mPreferences.getString("selected_audio_class", "");
    }

    public void saveSelectedMagazineClass(String classIds) {
        mPreferences.edit().putString("selected_magazine_class", classIds).apply();
    }

    public void saveSelectedAudioClass(String classIds) {
        mPreferences.edit().putString("selected_audio_class", classIds).apply();
    }
}
