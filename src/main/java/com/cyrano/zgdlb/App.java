/*
 * Keeps process-wide state: onCreate saves the application Context and the share API in static
 * fields and initializes the Utils library, so both static getters return null until onCreate has
 * run.
 */
package com.cyrano.zgdlb;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.UMShareAPI;

/**
 * 应用入口：保存全局 Context，初始化各处直接使用的库
 */
public class App extends Application {

    private static Context sContext;
    private static UMShareAPI sUmShareAPI;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Utils.init(this);
        sUmShareAPI = UMShareAPI.get(this);
    }

    public static Context getContext() {
        return sContext;
    }

    public static UMShareAPI getUmShareAPI() {
        return sUmShareAPI;
    }
}
