/*
 * Decides whether the current user may read, listen to or download each kind of content. It
 * combines PersonUtil's activation check with a free first position, which applies only to
 * magazine articles and audiobook chapters.
 */
package com.cyrano.zgdlb.utils;

/**
 * 阅读、收听、下载的权限判断。会员的权利只有一项：已激活（PersonUtil.hasNewspaperPermission()）。
 * 位置参数只在调用处表明有免费内容时才起作用：期刊文章与听书章节的第一条免费。
 */
public class NewPermissionUtils {

    /** 第一条（位置 0）是免费内容 */
    private static final int FREE_POSITION = 0;

    /** 本期报纸文章：已激活，或在试用期内（与 ColumnsHasHotFragment 打开同一报纸文章的判断一致） */
    public static boolean hasCurrentSelfResourceReadPermission(int position) {
        // checkProbationPeriodOrNot returns false, so the result equals the activation check
        // alone, and position never changes it.
        return PersonUtil.hasNewspaperPermission() || PersonUtil.checkProbationPeriodOrNot();
    }

    /** 下载本期报纸：已激活 */
    public static boolean hasCurrentSelfResourceDownloadPermission(int type) {
        return PersonUtil.hasNewspaperPermission();
    }

    /** 往期报纸、往期期刊：已激活 */
    public static boolean hasHistorySelfResourceReadPermission(int position) {
        return PersonUtil.hasNewspaperPermission();
    }

    /** 期刊文章：第一篇免费（未登录也可读），其余须已激活 */
    public static boolean hasMagazineResourceReadPermission(int position) {
        // Example: position 0 returns true without calling PersonUtil at all, so no login is
        // needed, while position 3 returns true only for an activated member.
        return position == FREE_POSITION || PersonUtil.hasNewspaperPermission();
    }

    /** 下载期刊：已激活 */
    public static boolean hasMagazineResourceDownloadPermission(int position) {
        return PersonUtil.hasNewspaperPermission();
    }

    /** 听书章节：第一章免费（播放从第一章开始且不做判断），其余须已激活 */
    public static boolean hasListenResourceReadPermission(int position) {
        return position == FREE_POSITION || PersonUtil.hasNewspaperPermission();
    }

    /** 下载听书章节：已激活 */
    public static boolean hasListenResourceDownloadPermission(int position) {
        return PersonUtil.hasNewspaperPermission();
    }
}
