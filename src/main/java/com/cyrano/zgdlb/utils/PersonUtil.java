/*
 * Holds the logged-in user's id and server member record in static fields backed by the "person"
 * preferences file. load() fills them lazily, and each getter calls it first. login() and logout()
 * write memory and file together. hasNewspaperPermission(), which the permission helpers build on,
 * requires both a login and an issue status of "1".
 */
package com.cyrano.zgdlb.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyrano.zgdlb.App;
import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 当前登录用户：用户 id 与服务端返回的 MemberInfo 保存在 SharedPreferences（文件 "person"）中，
 * 重启后仍然有效。登录时 login() 写入，退出时 logout() 清除。
 */
public class PersonUtil {

    private static final String PREFS_NAME = "person";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_MEMBER_INFO = "member_info";

    /** 当前会员信息，未登录时为 null；与 getMemberInfo() 返回同一个对象 */
    public static MemberInfo memberInfo;

    /** 服务端的应用配置（激活方式）；由读取配置的代码填入 */
    public static AppConfigInfo appConfigInfo = new AppConfigInfo();

    private static String currentUserId;
    /**
     * loaded turns true only once the preferences could be read, so calls made before App has a
     * context try again later instead of keeping an empty state.
     */
    private static boolean loaded;

    static {
        // If App.getContext() is still null here, load() returns without setting loaded, and the
        // first getter called afterwards retries it.
        load();
    }

    /** 未登录时为 null */
    public static String getCurrentUserId() {
        load();
        return currentUserId;
    }

    public static boolean hasLogin() {
        load();
        // Both parts are needed: a stored id without a member record counts as logged out.
        return !TextUtils.isEmpty(currentUserId) && memberInfo != null;
    }

    public static MemberInfo getMemberInfo() {
        load();
        return memberInfo;
    }

    public static void setMemberInfo(MemberInfo info) {
        memberInfo = info;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            // A null info writes null, which SharedPreferences treats as removing the key, so a
            // later load() yields a null member.
            preferences.edit().putString(KEY_MEMBER_INFO, info == null ? null : new Gson().toJson(info)).apply();
        }
    }

    /** 登录成功后保存用户 id 与会员信息 */
    public static void login(String userId, MemberInfo info) {
        currentUserId = userId;
        // Setting loaded stops any later load() from rereading the file and replacing these
        // in-memory values.
        loaded = true;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(KEY_USER_ID, userId).apply();
        }
        setMemberInfo(info);
    }

    /** 退出登录：清除用户 id 与会员信息 */
    public static void logout() {
        currentUserId = null;
        memberInfo = null;
        loaded = true;
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            // clear() drops every key in the file, both the id and the member JSON.
            preferences.edit().clear().apply();
        }
    }

    /**
     * 会员是否已激活（"已激活"）：服务端 MemberInfo 的 issue_status 为 "1"；
     * 激活码激活成功后 PersonActivationCodePresenter 也把它设为 "1"。
     */
    public static boolean hasNewspaperPermission() {
        // hasLogin() runs first, so memberInfo is non-null when getIssueStatus() is called, and a
        // null status gives false.
        return hasLogin() && "1".equals(memberInfo.getIssueStatus());
    }

    /**
     * 是否处于试用期。服务端发来的 MemberInfo 中没有任何试用期信息，所以没有会员处于试用期。
     */
    public static boolean checkProbationPeriodOrNot() {
        return false;
    }

    private static void load() {
        if (loaded) {
            return;
        }
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        loaded = true;
        currentUserId = preferences.getString(KEY_USER_ID, null);
        String json = preferences.getString(KEY_MEMBER_INFO, null);
        // Gson rebuilds the member from the JSON that setMemberInfo wrote; a missing or empty
        // string leaves memberInfo null.
        memberInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MemberInfo.class);
    }

    private static SharedPreferences preferences() {
        Context context = App.getContext();
        // Returning null while the application context is unavailable makes every caller skip
        // reading or writing instead of failing.
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 服务端的应用配置 */
    public static class AppConfigInfo {
        /** 激活方式：1、4 激活码，2 实名认证 */
        @SerializedName("activation_type")
        private int activationType;

        public int getActivationType() {
            return activationType;
        }
    }
}
