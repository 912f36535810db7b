/*
 * A bound and started Android service that owns one MediaPlayer and plays entries of the shared
 * chapter list in GlobalAudioManager. It plays a local file when RxDownload reports the chapter as
 * downloaded, and streams the URL otherwise. Clients bind through MyBinder to call play/pause,
 * seeking, previous/next and the sleep timer, while a start intent carrying POSITION jumps to that
 * chapter. Playback state is mirrored into GlobalAudioManager.isPlaying, and changes go out as
 * broadcasts. A float-button broadcast toggles playback, and a call-state change pauses it.
 */
package com.cyrano.zgdlb.read.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.cyrano.zgdlb.utils.NewPermissionUtils;

import java.io.File;
import java.io.IOException;

import zlc.season.rxdownload2.RxDownload;

public class AudioPlayService extends Service {

    public static final String POSITION = "POSITION";

    private MediaPlayer mMediaPlayer;
    private Handler mHandler;

    private BroadcastReceiver mReceiver;
    private TelListener mTelListener;
    /**
     * One-shot flag set by stopQuiteCurrentAudio. The next completion pauses instead of advancing,
     * then clears it.
     */
    private boolean justPlayCurrentAudio = false;

    public MyBinder binder = new MyBinder();

    /**
     * Milliseconds left before the sleep timer pauses playback. Each tick of mQuitRunnable lowers
     * it by 1000.
     */
    private long quitTimerRemain;

    /**
     * Ticks once a second on mHandler. When the remaining time drops to zero or below, it cancels
     * itself, pauses the player and broadcasts SEND_TIMER_STOP.
     */
    private Runnable mQuitRunnable = new Runnable() {
        @Override
        public void run() {
            quitTimerRemain -= 1000;
            if (quitTimerRemain > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                stopQuitTimer();
                mMediaPlayer.pause();
                GlobalAudioManager.isPlaying = false;
                sendBroadcast(new Intent(GlobalAudioManager.SEND_TIMER_STOP));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Restarts the sleep timer. The first tick runs at once and subtracts 1000, so the extra 1000
     * makes the pause land after millis. For millis 3000, the remaining time goes 4000 to 3000
     * immediately, then 2000, 1000 and 0 over three more seconds. Zero or a negative value leaves
     * the timer off.
     */
    public void startQuitTimer(long millis) {
        stopQuitTimer();
        if (millis > 0) {
            //1000是为了后面的每隔1000毫秒（1秒）执行一次
            quitTimerRemain = millis + 1000;
            mHandler.post(mQuitRunnable);
        } else {
            quitTimerRemain = 0;
        }
    }

    public void stopQuitTimer() {
        mHandler.removeCallbacks(mQuitRunnable);
        // This also drops every other pending message on the handler; in this class the handler
        // carries only the timer runnable.
        mHandler.removeCallbacksAndMessages(null);
        quitTimerRemain = 0;
    }

    /**
     * Arms the one-shot flag read by the completion listener, so playback stops after the current
     * chapter.
     */
    public void stopQuiteCurrentAudio() {
        justPlayCurrentAudio = true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Bound to the looper of the thread running onCreate, which for a service is the main
        // thread, so timer ticks run there.
        mHandler = new Handler();
        initMediaPlayer();
        registerReceiver();
        setTelListener();
    }

    private void setTelListener() {
        TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        mTelListener = new TelListener();
        manager.listen(mTelListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * Any call-state change, including a return to idle, pauses playback if it is running. Nothing
     * here resumes it.
     */
    private class TelListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                GlobalAudioManager.isPlaying = false;
            }
        }
    }

    /**
     * On the float-button action, toggles playback and answers with SEND_FLOAT_BUTTON so the
     * button can redraw. The receiver is unregistered in onDestroy.
     */
    private void registerReceiver() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                switch (action) {
                    case GlobalAudioManager.RECEIVE_FLOAT_BUTTON:
                        playOrPause();
                        sendBroadcast(new Intent(GlobalAudioManager.SEND_FLOAT_BUTTON));
                        break;
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(GlobalAudioManager.RECEIVE_FLOAT_BUTTON);
        registerReceiver(mReceiver, filter);
    }


    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Reports 0 whenever the player is not currently playing, even if a track is loaded.
     */
    public int getDuration() {
        if (mMediaPlayer.isPlaying()) {
            return mMediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Acts only when a POSITION extra is present and the list is non-empty. The index is
        // stored globally first, so later next/previous calls and the completion check work from
        // it.
        if (intent != null && intent.hasExtra(POSITION) && GlobalAudioManager.isPlayListOk()) {
            GlobalAudioManager.position = intent.getIntExtra(POSITION, 0);
            prepareAsync(GlobalAudioManager.position);
        }
        return super.onStartCommand(intent, flags, startId);
    }


    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The next chapter plays on its own only with the permission the next button asks for.
                if (justPlayCurrentAudio || !NewPermissionUtils.hasListenResourceReadPermission(GlobalAudioManager.position + 1)) {
                    mp.pause();
                    GlobalAudioManager.isPlaying = false;
                    sendBroadcast(new Intent(GlobalAudioManager.SEND_TIMER_STOP));
                    justPlayCurrentAudio = false;
                } else {
                    playNextAudio();
                }
            }
        });

        // Starts playback as soon as the player reports it is prepared. It then tells the chapter
        // list and the seek bar to refresh.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                GlobalAudioManager.isPlaying = true;
                sendBroadcast(new Intent(GlobalAudioManager.SEND_UPDATE_CHAPTER_LIST));
                sendBroadcast(new Intent(GlobalAudioManager.SEND_UPDATE_SEEK_BAR));
            }
        });
        mMediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false leaves the error unhandled, so MediaPlayer goes on to call the
                // completion listener.
                return false;
            }
        });
        mMediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                sendBroadcast(new Intent(GlobalAudioManager.SEND_UPDATE_CURRENT_POSITION));
            }
        });
    }

    /**
     * Cancels the timer, detaches the call listener, stops and releases the player, then
     * unregisters the float-button receiver. The player field is nulled so later checks see it is
     * gone.
     */
    @Override
    public void onDestroy() {
        stopQuitTimer();
        if (mTelListener != null) {
            TelephonyManager manager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            manager.listen(mTelListener, PhoneStateListener.LISTEN_NONE);
            mTelListener = null;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        super.onDestroy();
    }

    /**
     * Seek to the given progress (in milliseconds)
     *
     * @param currentPosition
     */
    public void seekToProgress(int currentPosition) {
        currentPosition = reviseSeekValue(currentPosition);
        mMediaPlayer.seekTo(currentPosition);
    }

    /**
     * Clamps into the range 0 to duration. With a duration of 60000, -500 becomes 0 and 70000
     * becomes 60000.
     */
    public int reviseSeekValue(int currentPosition) {
        if (currentPosition < 0) {
            currentPosition = 0;
        } else {
            if (currentPosition > mMediaPlayer.getDuration()) {
                currentPosition = mMediaPlayer.getDuration();
            }
        }
        return currentPosition;
    }

    public void playOrPause() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            GlobalAudioManager.isPlaying = false;
        } else {
            mMediaPlayer.start();
            GlobalAudioManager.isPlaying = true;
        }

    }

    /**
     * At or before the first chapter, it pins position to 0 and does nothing else. Otherwise it
     * steps back one and prepares that chapter.
     */
    public void playLastAudio() {
        if (GlobalAudioManager.position <= 0) {
            GlobalAudioManager.position = 0;
            return;
        }
        GlobalAudioManager.position--;
        LogUtils.i(GlobalAudioManager.position + "");
        prepareAsync(GlobalAudioManager.position);
    }


    public void playNextAudio() {
        // At or beyond the last index, it pins position to that index and returns, so playback
        // simply ends after the final chapter.
        int maxIndex = GlobalAudioManager.globalAudioChapterList.size() - 1;
        if (GlobalAudioManager.position >= maxIndex) {
            GlobalAudioManager.position = maxIndex;
            return;
        }

        GlobalAudioManager.position++;
        LogUtils.i(GlobalAudioManager.position + "");
        prepareAsync(GlobalAudioManager.position);
    }


    public void prepareAsync(int pos) {
        // Resets the player first so a new data source can be set. A downloaded chapter is played
        // from the first real file with a blocking prepare(). Otherwise the URL is streamed with
        // prepareAsync(). Either way, start happens in the prepared listener.
        mMediaPlayer.reset();
        //先判断--GlobalAudioManager.globalAudioChapterList 中的音频是否已经下载完成
        RxDownload mRxDownload = RxDownload.getInstance(this);
        String url = GlobalAudioManager.globalAudioChapterList.get(pos).getHttpFileName();
        try {
            File[] mRealFiles = mRxDownload.getRealFiles(url);
            //如果已下载完成，则play本地文件
            if (mRealFiles != null) {
                File file = mRealFiles[0];
                LogUtils.e("已下载" + file.getAbsolutePath());
                mMediaPlayer.setDataSource(this, Uri.fromFile(file));
                mMediaPlayer.prepare();
            } else {
                //无网络则提示后 return
                boolean net = NetworkUtils.isConnected();
                // With no connection, the player stays reset with no source and nothing plays.
                if (!net) {
                    Toast.makeText(this, "网络异常，请检查", Toast.LENGTH_SHORT).show();
                    return;
                }
                LogUtils.e("未下载" + url);
                //网络播放
                mMediaPlayer.setDataSource(url);
                mMediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // An IOException from either branch marks playback stopped and broadcasts
            // SEND_TIMER_STOP so listeners show the stopped state.
            e.printStackTrace();
            GlobalAudioManager.isPlaying = false;
            sendBroadcast(new Intent(GlobalAudioManager.SEND_TIMER_STOP));
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returned from onBind. getService gives bound clients direct access to this instance's public
     * methods.
     */
    public class MyBinder extends Binder {
        public AudioPlayService getService() {
            return AudioPlayService.this;
        }
    }
}
