/*
 * Passes the chapter-list update broadcast on to an INotifyAdapter. A caller builds the receiver
 * with an adapter and registers it with the filter from getIntentFilter. Each matching intent then
 * calls notifyChapterList on that adapter.
 */
package com.cyrano.zgdlb.read.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.cyrano.zgdlb.read.service.GlobalAudioManager;

public class NotifyChapterAdapterReceiver extends BroadcastReceiver {

    private INotifyAdapter mAdapter;

    public NotifyChapterAdapterReceiver(INotifyAdapter adapter) {
        this.mAdapter = adapter;
    }

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalAudioManager.SEND_UPDATE_CHAPTER_LIST);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();

        // The filter admits only the update action, so this single case handles what arrives. The
        // adapter given to the constructor must not be null.
        switch (action) {
            case GlobalAudioManager.SEND_UPDATE_CHAPTER_LIST:
                mAdapter.notifyChapterList();
                break;
        }
    }

}
