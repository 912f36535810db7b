/*
 * Callback that a receiver calls when the chapter list should be redrawn.
 */
package com.cyrano.zgdlb.read.receiver;

public interface INotifyAdapter {

    /**
     * 通知音频列表刷新
     */
    void notifyChapterList();

}
