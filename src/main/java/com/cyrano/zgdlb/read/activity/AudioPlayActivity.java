/*
 * Runs the player screen for one audio album. It reads the album from the intent, starts and binds
 * AudioPlayService, and asks the presenter for the chapter list, which comes back through
 * updateAudioChapterListAdapter. Playback state lives in GlobalAudioManager's static list, album
 * and position. The screen only drives the service when isCurrentItem confirms this album is the
 * one loaded there; otherwise the play button loads it from chapter 0. The service reports changes
 * through broadcasts handled by the receiver, a 200 ms runnable refreshes times and the seek bar
 * while playing, and bookshelf changes are only written to the database in onDestroy.
 */
package com.cyrano.zgdlb.read.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.common.OnMySeekBarChangeListener;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.AudioListItemDao;
import com.cyrano.zgdlb.read.contract.AudioPlayActivityContract;
import com.cyrano.zgdlb.read.presenter.AudioPlayActivityPresenter;
import com.cyrano.zgdlb.read.service.AudioPlayService;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.read.view.AudioPlayDialog;
import com.cyrano.zgdlb.read.view.AudioTimersDialog;
import com.cyrano.zgdlb.utils.FhfxUtil;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.ViewUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadEvent;

public class AudioPlayActivity extends BaseActivity implements AudioPlayActivityContract.View {
    /**
     * Intent key for the Serializable AudioListItem that initializeView reads. Every other method
     * uses that item, so the extra must be present.
     */
    public static final String EXTRA_AUDIO = "AudioListItem";
    /**
     * S_BOOK and D_BOOK are the two tag values kept on mBookshelfButton for the wanted shelf
     * state. The tag is compared with equals, so only these exact strings count.
     */
    private static final String S_BOOK = "saveInBook";
    private static final String D_BOOK = "deleteBook";
    @BindView(R.id.bookshelf_button)
    ImageView mBookshelfButton;
    @BindView(R.id.download_button)
    ImageView mDownloadButton;
    @BindView(R.id.timers_button)
    ImageView mTimersButton;
    @BindView(R.id.title)
    TextView mItemNameText;
    @BindView(R.id.audio_image_cover)
    ImageView mCoverImage;
    @BindView(R.id.chapter_name)
    TextView mChapterName;
    @BindView(R.id.current_position)
    TextView mCurrentPosition;
    @BindView(R.id.duration)
    TextView mDuration;
    @BindView(R.id.last)
    ImageView mPre;
    @BindView(R.id.startOrStop)
    ImageView mStartOrStop;
    @BindView(R.id.next)
    ImageView mNext;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.audio_play_background)
    ImageView mAudioPlayBackground;
    @BindView(R.id.play_list_button)
    ImageView mPlayListButton;

    private BroadcastReceiver mBroadcastReceiver;

    /**
     * Created on the main thread with the activity, so the refresh runnable it posts may touch
     * views directly.
     */
    private Handler handler = new Handler();
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected. Any click or
     * broadcast handler that uses it depends on the binding being in place.
     */
    private AudioPlayService musicService;
    private GreenDaoManager mGreenDaoManager = GreenDaoManager.getInstance();
    private AudioListItem mAudioListItem;
    private Disposable mDisposable;
    private Disposable mChapterDisposable;
    private CompositeDisposable mStatusDisposables = new CompositeDisposable();
    /**
     * SystemClock.uptimeMillis value at which the chosen 10, 20 or 30 minute countdown ends. Only
     * cases 0 to 2 of the timer dialog set it.
     */
    private long mQuitTimerEnd;
    private List<AudioChapterListItem> mAudioChapterList;
    private AudioPlayDialog mDialogFragment;
    /**
     * Index of the last timer option picked in AudioTimersDialog (0 to 4), or -1 when none was
     * picked. It is passed back to the dialog and read by updateSeekBar.
     */
    private int selectedNum = -1;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AudioPlayService.MyBinder myBinder = (AudioPlayService.MyBinder) service;
            musicService = myBinder.getService();
            // The service may hold another album's chapter list in GlobalAudioManager, so the
            // views are filled from it only when that list belongs to this album.
            if (GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId())) {
                updateChapterName();
                updateCurrentPosition();
                updateSeekBar();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicService = null;
        }
    };

    /**
     * Reschedules itself every 200 ms until removeCallbacks is called in updateSeekBar or
     * onDestroy. Each pass reads the duration from the service and the position from its
     * MediaPlayer.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int duration = musicService.getDuration();
            int currentPosition = musicService.getMediaPlayer().getCurrentPosition();
            mDuration.setText(FhfxUtil.formatMusicTimeString(duration));
            mCurrentPosition.setText(FhfxUtil.formatMusicTimeString(currentPosition));
            // The max is set before the progress because SeekBar clamps progress to the current
            // max. With an old max of 100000 ms, a position of 150000 would otherwise be cut to
            // 100000.
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(currentPosition);
            handler.postDelayed(runnable, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_play);
        ButterKnife.bind(this);
        // initializeView runs first because it assigns mAudioListItem, which the service
        // connection callback and initData both read.
        initializeView();
        registerAudioReceiver();
        bindServiceConnection();
        initData();
    }

    private void initializeView() {
        mAudioListItem = (AudioListItem) getIntent().getSerializableExtra(EXTRA_AUDIO);
        // When another album, or none, is loaded globally, previous and next show their disabled
        // icons. playCurrentItem switches them back on once this album is loaded.
        if (!GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId())) {
            mNext.setImageResource(R.drawable.audio_next_false);
            mPre.setImageResource(R.drawable.audio_last_false);
        }
        mItemNameText.setText(mAudioListItem.getItemName());
        Glide.with(this).load(mAudioListItem.getCoverImage()).into(mCoverImage);
        Glide.with(this).load(mAudioListItem.getCoverImage()).bitmapTransform(new BlurTransformation(this, 7, 15)).into(mAudioPlayBackground);
        // The starting tag comes from the database, so onDestroy only writes when the user has
        // changed the state.
        if (mGreenDaoManager.hasAudioAddToBookShelf(mAudioListItem)) {
            mBookshelfButton.setTag(S_BOOK);
            mBookshelfButton.setImageResource(R.drawable.audio_bookshelf_true);
        } else {
            mBookshelfButton.setTag(D_BOOK);
            mBookshelfButton.setImageResource(R.drawable.audio_bookshelf_false);
        }
        // These padding values are raw pixels, not dp.
        mSeekBar.setPadding(16, 0, 16, 0);
        mSeekBar.setOnSeekBarChangeListener(new OnMySeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    progress = seekBar.getProgress();
                    // A drag seeks playback to the value the bar reads.
                    musicService.seekToProgress(progress);
                }
            }
        });
    }

    private void initData() {
        //获取当前专辑的章节列表
        new AudioPlayActivityPresenter(this).getAudioListByItemId(mAudioListItem.getItemId());
    }

    /**
     * The service is started as well as bound, so it stays alive after unbindService in onDestroy
     * and playback can go on after the screen closes.
     */
    private void bindServiceConnection() {
        Intent intent = new Intent(this, AudioPlayService.class);
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void updateAudioChapterListAdapter(List<AudioChapterListItem> chapterListItemList) {
        this.mAudioChapterList = chapterListItemList;
        AudioChapterListItem item;
        // Picks the chapter to show. If this album is loaded and the global list is usable, it
        // uses the chapter at the global position; otherwise it uses the first chapter, which
        // requires a non-empty list.
        if (GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId()) && GlobalAudioManager.isPlayListOk()) {
            item = GlobalAudioManager.globalAudioChapterList.get(GlobalAudioManager.position);
        } else {
            item = mAudioChapterList.get(0);
        }
        //当前专辑不在播放时，章节名默认为全部章节列表第一首
        String chapterName = item.getChapterName();
        mChapterName.setText(chapterName);
        // Subscribes the download icon to the status of that same chapter.
        updateChapterDownloadStatus(item);
    }

    //更新当前章节下载状态，同步下载图标
    private void updateChapterDownloadStatus(AudioChapterListItem item) {
        // Disposes the earlier subscription, so the icon follows only one chapter at a time.
        // Without this, several chapters' events would fight over one button.
        if (mChapterDisposable != null && !mChapterDisposable.isDisposed())
            mChapterDisposable.dispose();
        mChapterDisposable = RxDownload.getInstance(this)
                .receiveDownloadStatus(item.getHttpFileName())
                .subscribe(new Consumer<DownloadEvent>() {
                    @Override
                    public void accept(DownloadEvent downloadEvent) throws Exception {
                        // Flags 9991 and 9992 show the downloading icon and block clicks, and 9995
                        // shows the downloaded icon and blocks clicks. Any other flag restores the
                        // download icon and allows a click.
                        switch (downloadEvent.getFlag()) {
                            case 9991:
                            case 9992:
                                mDownloadButton.setImageResource(R.drawable.audio_downloading);
                                mDownloadButton.setClickable(false);
                                break;
                            case 9995:
                                //已经下载成功的点击无反应
                                mDownloadButton.clearAnimation();
                                mDownloadButton.setImageResource(R.drawable.audio_download_true);
                                mDownloadButton.setClickable(false);
                                break;
                            default:
                                mDownloadButton.clearAnimation();
                                mDownloadButton.setImageResource(R.drawable.audio_download_false);
                                mDownloadButton.setClickable(true);
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reconciles the shelf with the database by item id. It saves when the tag says S_BOOK and
        // no row exists, and deletes when it says D_BOOK and a row exists. Toggling many times
        // therefore causes at most one write.
        if (mBookshelfButton.getTag() != null && mBookshelfButton.getTag() instanceof String) {
            AudioListItem audio = GreenDaoManager.getInstance().getSession().getAudioListItemDao().queryBuilder()
                    .where(AudioListItemDao.Properties.ItemId.eq(mAudioListItem.getItemId())).unique();
            if (S_BOOK.equals(mBookshelfButton.getTag()) && audio == null) {
                GreenDaoManager.getInstance().getSession().getAudioListItemDao().save(mAudioListItem);
            } else if (D_BOOK.equals(mBookshelfButton.getTag()) && audio != null) {
                GreenDaoManager.getInstance().getSession().getAudioListItemDao().delete(audio);
            }
        }
        // Stops the refresh loop before the views and service binding go away, then releases the
        // receiver, the binding and all download-status subscriptions.
        handler.removeCallbacks(runnable);
        unregisterReceiver(mBroadcastReceiver);
        unbindService(serviceConnection);
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        if (mChapterDisposable != null && !mChapterDisposable.isDisposed())
            mChapterDisposable.dispose();
        // dispose rather than clear, because the composite will not be used again after the
        // activity ends.
        mStatusDisposables.dispose();
    }

    @OnClick({R.id.back_image, R.id.bookshelf_button, R.id.download_button, R.id.timers_button, R.id.last, R.id.startOrStop, R.id.next, R.id.play_list_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.bookshelf_button:
                addToBookShelf();
                break;
            case R.id.download_button:
                downloadCurrentChapter();
                break;
            case R.id.timers_button:
                timersClick();
                break;
            case R.id.last:
                lastClick();
                break;
            case R.id.startOrStop:
                playClick();
                break;
            case R.id.next:
                nextClick();
                break;
            case R.id.play_list_button:
                playListClick();
                break;
        }
    }

    /**
     * The checks run in this order: logged-in user id, any connection, then the mobile-data
     * setting when not on WiFi. The chapter downloaded is always the one at
     * GlobalAudioManager.position, not one picked from the list dialog.
     */
    private void downloadCurrentChapter() {
        //当前活跃用户未登陆时，提示登陆（为了取到currentUserId）
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 1);
            return;
        }
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(this, "网络异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        }
        //非WiFi状态下且不允许使用流量时提示
        if (!new SettingsSharedPreferences(this).get2G_3G_4G() && !NetworkUtils.isWifiConnected()) {
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 4);
            return;
        }
        //当前列表为全局播放列表时进行权限判断
        if (GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId()) && GlobalAudioManager.isPlayListOk()) {
            // Permission is checked for the chapter index in the global position. A failure shows
            // dialog type 2, matching nextClick's logged-in branch.
            if (!NewPermissionUtils.hasListenResourceDownloadPermission(GlobalAudioManager.position)) {
                //无下载权限时提示
                ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 2);
                return;
            }
            final AudioChapterListItem item = GlobalAudioManager.globalAudioChapterList.get(GlobalAudioManager.position);
            // The toast appears when serviceDownload emits. The icon is then re-subscribed to this
            // chapter so it moves to the downloading state.
            RxDownload.getInstance(this)
                    .serviceDownload(item.getHttpFileName())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Toast.makeText(AudioPlayActivity.this, "开始下载", Toast.LENGTH_SHORT).show();
                        }
                    });
            updateChapterDownloadStatus(item);
        } else {
            //如果当前下载列表不是播放列表
            Toast.makeText(this, "当前列表还未加入播放列表", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only the tag and icon change here. The database write waits for onDestroy, and disabling the
     * button around the change guards against a second tap while it runs.
     */
    private void addToBookShelf() {
        mBookshelfButton.setEnabled(false);
        Object tag = mBookshelfButton.getTag();
        if (tag != null && tag instanceof String) {
            if (S_BOOK.equals(tag)) {
                mBookshelfButton.setTag(D_BOOK);
                mBookshelfButton.setImageResource(R.drawable.audio_bookshelf_false);
                Toast.makeText(this, "已移出书架！", Toast.LENGTH_SHORT).show();
            } else if (D_BOOK.equals(tag)) {
                mBookshelfButton.setTag(S_BOOK);
                mBookshelfButton.setImageResource(R.drawable.audio_bookshelf_true);
                Toast.makeText(this, "加入书架成功！", Toast.LENGTH_SHORT).show();
            }
        }
        mBookshelfButton.setEnabled(true);
    }

    private void timersClick() {
        // The previous choice is passed in so the dialog can start with it selected; -1 means
        // nothing was picked yet.
        AudioTimersDialog timersDialog = AudioTimersDialog.newInstance(selectedNum);
        timersDialog.show(getSupportFragmentManager(), timersDialog.getClass().getName());
        timersDialog.setOnTimberClickListener(new AudioTimersDialog.OnTimberClickListener() {
            @Override
            public void timberClick(int position) {
                // The delays are in milliseconds: 600000 is 10 minutes, 1200000 is 20 and 1800000
                // is 30. selectedNum records the choice and mQuitTimerEnd its end, so updateSeekBar
                // can re-arm the same timer later for the time left.
                switch (position) {
                    case 0:
                        if (selectedNum != 0) {
                            selectedNum = 0;
                        }
                        // The countdown is started in the service, and its end time is kept here
                        // so updateSeekBar can later restart it for only the time left.
                        musicService.startQuitTimer(600000L);
                        mQuitTimerEnd = SystemClock.uptimeMillis() + 600000L;
                        break;
                    case 1:
                        if (selectedNum != 1) {
                            selectedNum = 1;
                        }
                        musicService.startQuitTimer(1200000L);
                        mQuitTimerEnd = SystemClock.uptimeMillis() + 1200000L;
                        break;
                    case 2:
                        if (selectedNum != 2) {
                            selectedNum = 2;
                        }
                        musicService.startQuitTimer(1800000L);
                        mQuitTimerEnd = SystemClock.uptimeMillis() + 1800000L;
                        break;
                    case 3:
                        if (selectedNum != 3) {
                            selectedNum = 3;
                        }
                        // Options 3 and 4 record no end time; they call the service's stop methods
                        // instead, and updateSeekBar repeats those calls while playback runs.
                        musicService.stopQuiteCurrentAudio();
                        break;
                    case 4:
                        if (selectedNum != 4) {
                            selectedNum = 4;
                        }
                        musicService.stopQuitTimer();
                        break;
                }
                timersDialog.dismiss();
            }
        });
    }

    private void playListClick() {
        // The dialog opens only after the presenter has delivered a non-empty chapter list; status
        // listening starts right after it is shown.
        if (mAudioChapterList != null && mAudioChapterList.size() > 0) {
            mDialogFragment = AudioPlayDialog.newInstance(mAudioListItem, mAudioChapterList);
            mDialogFragment.show(getSupportFragmentManager(), mDialogFragment.getClass().getName());
            updateStatusListening();
        } else {
            Toast.makeText(this, "获取播放列表失败", Toast.LENGTH_SHORT).show();
        }
    }

    //每个章节的下载状态改变时刷新列表中对应的item，finalI为发生改变的item位置
    private void updateStatusListening() {
        // clear disposes the subscriptions from an earlier opening but leaves the composite
        // usable, so reopening the dialog does not stack listeners per chapter.
        mStatusDisposables.clear();
        for (int i = 0; i < mAudioChapterList.size(); i++) {
            final AudioChapterListItem item = mAudioChapterList.get(i);
            final int finalI = i;
            // mDisposable ends up holding only the last chapter's subscription. The composite
            // holds all of them.
            mDisposable = RxDownload.getInstance(this)
                    .receiveDownloadStatus(item.getHttpFileName())
                    .subscribe(new Consumer<DownloadEvent>() {
                        @Override
                        public void accept(DownloadEvent downloadEvent) throws Exception {
                            // Status 1 is set for flags 9991 and 9992, and status 2 for 9995.
                            // Other flags return early and leave the item and the dialog
                            // untouched.
                            switch (downloadEvent.getFlag()) {
                                case 9991:
                                case 9992:
                                    item.setDownloadStatus(1);
                                    break;
                                case 9995:
                                    item.setDownloadStatus(2);
                                    break;
                                default:
                                    return;
                            }
                            //对话框可见时才刷新
                            if (mDialogFragment.isVisible()) {
                                mDialogFragment.updateAdapter(finalI);
                            }
                        }
                    });
            mStatusDisposables.add(mDisposable);
        }
    }

    private void nextClick() {
        // Read permission is checked for the next index. At position 3, chapter 4 is checked. With
        // no user id the login dialog (type 1) is shown, otherwise type 2.
        if (!NewPermissionUtils.hasListenResourceReadPermission(GlobalAudioManager.position + 1)) {
            if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 1);
            } else {
                ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 2);
            }
            return;
        }
        // The mobile-data prompt applies only while connected and off WiFi with data use not
        // allowed. When offline this check is skipped.
        if (NetworkUtils.isConnected() && !new SettingsSharedPreferences(this).get2G_3G_4G() && !NetworkUtils.isWifiConnected()) {
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 4);
            return;
        }
        // Next does nothing unless this album is the one loaded in the global state.
        if (GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId())) {
            musicService.playNextAudio();
        }
    }

    private void playClick() {
        //有网络但非WiFi且不允许使用流量播放时提示
        if (NetworkUtils.isConnected() && !new SettingsSharedPreferences(this).get2G_3G_4G() && !NetworkUtils.isWifiConnected()) {
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 4);
            return;
        }
        // If another album is loaded, a press replaces the global playlist with this one;
        // otherwise it toggles the service.
        if (!GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId())) { //当前播放列表为空或不匹配，重新加入播放列表
            playCurrentItem();
        } else {
            musicService.playOrPause();
            // Refreshes the icon, the 200 ms loop and the quit timer from the player's isPlaying
            // after the toggle.
            updateSeekBar();
        }
    }

    private void playCurrentItem() {
        if (mAudioChapterList == null) {
            Toast.makeText(this, "未获取到当前听书播放列表！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The global list, album and position are all assigned before the start intent is sent,
        // which also carries the position as "POSITION".
        GlobalAudioManager.globalAudioChapterList = mAudioChapterList;
        GlobalAudioManager.audioListItem = mAudioListItem;
        GlobalAudioManager.position = 0;
        startService(new Intent(this, AudioPlayService.class).putExtra("POSITION", GlobalAudioManager.position));
        mNext.setImageResource(R.drawable.audio_next_true);
        mPre.setImageResource(R.drawable.audio_last_true);
    }

    private void lastClick() {
        // Uses the same mobile-data rule as playClick and nextClick, but unlike nextClick it
        // checks no permission for the previous chapter.
        if (NetworkUtils.isConnected() && !new SettingsSharedPreferences(this).get2G_3G_4G() && !NetworkUtils.isWifiConnected()) {
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 4);
            return;
        }
        if (GlobalAudioManager.isCurrentItem(mAudioListItem.getItemId())) {
            musicService.playLastAudio();
        }
    }

    private void registerAudioReceiver() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver handles four broadcast actions, all registered below: seek-bar
                // update, chapter change, position update and timer stop.
                switch (intent.getAction()) {
                    case "SEND_UPDATE_SEEK_BAR":
                        updateStatus();
                        break;
                    case "SEND_UPDATE_CHAPTER_LIST":
                        updateChapterName();
                        // On a chapter change the name is refreshed and the download icon is
                        // re-subscribed to the chapter now at the global position.
                        updateChapterDownloadStatus(GlobalAudioManager.globalAudioChapterList.get(GlobalAudioManager.position));
                        break;
                    case "SEND_UPDATE_CURRENT_POSITION":
                        updateCurrentPosition();
                        break;
                    case "SEND_TIMER_STOP":
                        updateSeekBar();
                        break;
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("SEND_UPDATE_SEEK_BAR");
        intentFilter.addAction("SEND_UPDATE_CURRENT_POSITION");
        intentFilter.addAction("SEND_TIMER_STOP");
        intentFilter.addAction("SEND_UPDATE_CHAPTER_LIST");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void updateStatus() {
        int max = GlobalAudioManager.globalAudioChapterList.size() - 1;
        // With 5 chapters, max is 4, so at position 4 next shows disabled. At position 0, previous
        // shows disabled.
        if (GlobalAudioManager.position == max) {
            mNext.setImageResource(R.drawable.audio_next_false);
        } else {
            mNext.setImageResource(R.drawable.audio_next_true);
        }
        if (GlobalAudioManager.position <= 0) {
            mPre.setImageResource(R.drawable.audio_last_false);
        } else {
            mPre.setImageResource(R.drawable.audio_last_true);
        }
        updateSeekBar();
    }

    private void updateChapterName() {
        String chapterName = GlobalAudioManager.globalAudioChapterList.get(GlobalAudioManager.position).getChapterName();
        mChapterName.setText(chapterName);
    }

    /**
     * Besides starting or stopping the 200 ms refresh, this re-arms the quit timer from
     * selectedNum for the time still left each time playback is seen running. With selectedNum
     * still -1, no timer call is made.
     */
    private void updateSeekBar() {
        if (musicService.getMediaPlayer().isPlaying()) {
            handler.post(runnable);
            mStartOrStop.setImageResource(R.drawable.audio_pause);
            switch (selectedNum) {
                case 0:
                case 1:
                case 2:
                    // Example: picking 10 minutes at uptime 1,000,000 sets the end to 1,600,000.
                    // Seen playing at 1,200,000, the timer restarts with 400,000. If the time left
                    // is zero or less, no call is made.
                    long remaining = mQuitTimerEnd - SystemClock.uptimeMillis();
                    if (remaining > 0) {
                        musicService.startQuitTimer(remaining);
                    }
                    break;
                case 3:
                    musicService.stopQuiteCurrentAudio();
                    break;
                case 4:
                    musicService.stopQuitTimer();
                    break;
            }
        } else {
            handler.removeCallbacks(runnable);
            mStartOrStop.setImageResource(R.drawable.audio_play);
        }
    }

    /**
     * Updates only the two time labels, once, without touching the seek bar or the loop. Unlike
     * the runnable, it reads the duration from the MediaPlayer.
     */
    private void updateCurrentPosition() {
        int duration = musicService.getMediaPlayer().getDuration();
        int currentPosition = musicService.getMediaPlayer().getCurrentPosition();
        mDuration.setText(FhfxUtil.formatMusicTimeString(duration));
        mCurrentPosition.setText(FhfxUtil.formatMusicTimeString(currentPosition));
    }

}
