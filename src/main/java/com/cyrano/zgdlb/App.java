package com.cyrano.zgdlb;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 应用入口：保存全局 Context，初始化各处直接使用的库
 */
public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Utils.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
