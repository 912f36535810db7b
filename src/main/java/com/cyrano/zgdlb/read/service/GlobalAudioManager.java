/*
 * Static state shared by the audio service and its screens: broadcast action names, the chapter
 * list being played, the selected audio item, the current index and a playing flag.
 * AudioPlayService reads and writes position and isPlaying directly, so every reader sees the same
 * values.
 */
package com.cyrano.zgdlb.read.service;

import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;

import java.util.List;

/**
 * 音频播放全局播放列表
 */
public class GlobalAudioManager {

    public static final String CLASS_CHANGE = "personGensChange";
    public static final String REFRESH_END = "childFragmentRefreshEnd";
    public static final String SEND_UPDATE_SEEK_BAR = "SEND_UPDATE_SEEK_BAR";
    public static final String SEND_FLOAT_BUTTON = "SEND_FLOAT_BUTTON";
    public static final String RECEIVE_FLOAT_BUTTON = "RECEIVE_FLOAT_BUTTON";
    public static final String SEND_UPDATE_CHAPTER_LIST = "SEND_UPDATE_CHAPTER_LIST";
    public static final String SEND_UPDATE_CURRENT_POSITION = "SEND_UPDATE_CURRENT_POSITION";
    public static final String SEND_TIMER_STOP = "SEND_TIMER_STOP";

    /**
     * 音频列表
     */
    public static List<AudioChapterListItem> globalAudioChapterList;

    /**
     * 当前选定播放的音频
     */
    public static AudioListItem audioListItem;

    /**
     * 当前正在播放的位置pos（全局）
     */
    public static int position;

    /**
     * AudioPlayService keeps this in step with its start and pause calls on the player.
     */
    public static boolean isPlaying;

    /**
     * Returns false when no item is selected; otherwise it compares the selected item's id with
     * itemId.
     */
    public static boolean isCurrentItem(String itemId) {
        if (audioListItem == null) {
            return false;
        }
        return audioListItem.getItemId().equals(itemId);
    }

    /**
     * 要操作的音频列表是否存在
     *
     * @return
     */
    public static boolean isPlayListOk() {
        if (globalAudioChapterList == null || globalAudioChapterList.size() <= 0) {
            return false;
        }
        return true;
    }
}
