/*
 * Lists the chapters of one audio item in the player's chapter dialog, marks the chapter that is
 * playing and shows each chapter's download state. Playback goes through static fields on
 * GlobalAudioManager. Tapping a permitted chapter copies this adapter's chapter list, the tapped
 * index and the audio item into those fields, then starts AudioPlayService with the index. Rows
 * without read permission are dimmed, and tapping them opens a common dialog instead. A download
 * tap checks login, download permission, connectivity and the mobile-data setting before it hands
 * the chapter's file name to RxDownload. Binding a row also saves the item or the chapter through
 * GreenDao, depending on its download status.
 */
package com.cyrano.zgdlb.read.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.database.greendao.AudioChapterListItemDao;
import com.cyrano.zgdlb.database.greendao.AudioListItemDao;
import com.cyrano.zgdlb.read.receiver.INotifyAdapter;
import com.cyrano.zgdlb.read.service.AudioPlayService;
import com.cyrano.zgdlb.read.service.GlobalAudioManager;
import com.cyrano.zgdlb.utils.NewPermissionUtils;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.SettingsSharedPreferences;
import com.cyrano.zgdlb.utils.ViewUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import zlc.season.rxdownload2.RxDownload;

/**
 * 播放界面列表
 */

public class AudioPlayDialogListAdapter extends RecyclerView.Adapter<AudioPlayDialogListAdapter.AudioDialogHolder> implements INotifyAdapter {
    /**
     * Holds the chapters shown in the rows. When a chapter is played, this same list object
     * becomes the global playlist, because only the reference is assigned.
     */
    private final List<AudioChapterListItem> mChapterListItems;
    /**
     * Replaced by the parent's context in onCreateViewHolder. It is used for colours, dialogs,
     * preferences and starting the service.
     */
    private Context mContext;
    private final AudioListItem mListItem;
    /**
     * Passed to ViewUtil.showCommonDialog for every prompt this adapter shows.
     */
    private FragmentManager mFragmentManager;

    public AudioPlayDialogListAdapter(Context mContext, AudioListItem listItem, List<AudioChapterListItem> chapterListItems, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.mListItem = listItem;
        this.mChapterListItems = chapterListItems;
        this.mFragmentManager = fragmentManager;
    }

    @Override
    public AudioDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio_play_dialog_chapter, parent, false);
        return new AudioDialogHolder(holder);

    }

    @Override
    public void onBindViewHolder(final AudioDialogHolder holder, final int position) {
        final AudioChapterListItem item = mChapterListItems.get(position);

        holder.mChapterName.setText(item.getChapterName());
        // Hidden by default so a recycled row does not keep the indicator from the chapter it
        // showed before.
        holder.mPlaying.setVisibility(View.GONE);

        // Read permission is checked by the row's position, not by the chapter id.
        if (!NewPermissionUtils.hasListenResourceReadPermission(position)) {
            holder.mChapterName.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_false));
        } else {
            // isPlayListOk is checked first because the next lines index globalAudioChapterList
            // with GlobalAudioManager.position.
            if (GlobalAudioManager.isPlayListOk()) {
                // Compares chapter ids rather than positions, so a chapter is marked only if its
                // id matches the id at the global playing index.
                boolean isPlaying = GlobalAudioManager.globalAudioChapterList
                        .get(GlobalAudioManager.position).getChapterId().equals(item.getChapterId());
                holder.mPlaying.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                holder.mChapterName.setTextColor(isPlaying ?
                        mContext.getResources().getColor(R.color.colorPrimary) :
                        mContext.getResources().getColor(R.color.list_item_permission_true));
            } else {
                holder.mChapterName.setTextColor(mContext.getResources().getColor(R.color.list_item_permission_true));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap uses the same permission test as the colouring. Without permission,
                // dialog 1 is shown when no user id is set, and dialog 2 otherwise.
                if (!NewPermissionUtils.hasListenResourceReadPermission(position)) {
                    if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                        ViewUtil.showCommonDialog(mContext,mFragmentManager,1);
                    }else{
                        //不能播放
                        ViewUtil.showCommonDialog(mContext,mFragmentManager,2);
                    }
                } else {
                    // Playback is blocked only when a connection exists, it is not Wi-Fi, and the
                    // mobile-data setting is off. With no connection at all, the chapter is still
                    // played.
                    if (NetworkUtils.isConnected()) {
                        //网络可用
                        if (!new SettingsSharedPreferences(mContext).get2G_3G_4G()) {
                            //2,3,4g不可用
                            if (!NetworkUtils.isWifiConnected()) {
                                /**
                                 * 非wifi环境并且不能在2,3,4g环境中播放
                                 */
                                ViewUtil.showCommonDialog(mContext,mFragmentManager,4);
                            } else {
                                //wifi环境，播放音频
                                playMediaService(position);
                            }
                        } else {
                            //2,3,4g可用情况下播放音频
                            playMediaService(position);
                        }
                    } else {
                        //网络不可用
                        playMediaService(position);
                    }
                }
            }
        });

        // Status 1 selects the downloading view and status 2 the downloaded view. Any other value,
        // 0 included, is treated as not downloaded.
        int downloadStatus = item.getDownloadStatus();
        switch (downloadStatus) {
        case 1:
            //正在下载
            updateStatusDownloading(holder);
            break;
        case 2:
            //已经下载
            updateStatusDownloaded(holder, item);
            break;
        default:
            //未下载
            updateStatusUnDownload(holder, item, position);
            break;
        }
    }

    /**
     * The global playlist, index and item are filled in before startService, so they already hold
     * the new values when the service is started. notifyDataSetChanged then redraws the rows so
     * the playing marker moves to the tapped chapter.
     */
    private void playMediaService(final int position) {
        GlobalAudioManager.globalAudioChapterList = mChapterListItems;
        GlobalAudioManager.position = position;
        GlobalAudioManager.audioListItem = mListItem;
        mContext.startService(new Intent(mContext, AudioPlayService.class).putExtra("POSITION", position));
        notifyDataSetChanged();
    }

    /**
     * Shows the downloaded icon with no click action. The chapter is saved with this audio item's
     * id unless GreenDaoManager reports it already downloaded, so binding the row again does not
     * save it twice.
     */
    private void updateStatusDownloaded(AudioDialogHolder holder, AudioChapterListItem item) {
        holder.mDownloadStatus.clearAnimation();
        holder.mDownloadStatus.setImageResource(R.drawable.audio_list_download_true);
        holder.mDownloadStatus.setOnClickListener(null);

        AudioChapterListItemDao audioChapterListItemDao = GreenDaoManager.getInstance().getSession().getAudioChapterListItemDao();
        if (!GreenDaoManager.getInstance().hasCurrentChapterDownloaded(item)) {
            item.setAudioItemId(mListItem.getItemId());
            audioChapterListItemDao.save(item);
        }
    }

    /**
     * Shows the downloading icon with no click action, and saves the whole audio item if
     * hasAudioAddToBookShelf reports it absent.
     */
    private void updateStatusDownloading(AudioDialogHolder holder) {
        holder.mDownloadStatus.setImageResource(R.drawable.audio_list_downloading);
        holder.mDownloadStatus.setOnClickListener(null);

        AudioListItemDao audioListItemDao = GreenDaoManager.getInstance().getSession().getAudioListItemDao();
        if (!GreenDaoManager.getInstance().hasAudioAddToBookShelf(mListItem)) {
            audioListItemDao.save(mListItem);
        }
    }

    /**
     * clearAnimation and the not-downloaded icon reset a recycled row's status view before the
     * download tap is set up.
     */
    private void updateStatusUnDownload(final AudioDialogHolder holder, final AudioChapterListItem audioChapterListItem, final int position) {
        holder.mDownloadStatus.clearAnimation();
        holder.mDownloadStatus.setImageResource(R.drawable.audio_list_download_false);

        holder.mDownloadStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: login, then download permission by row position, then
                // connectivity, then the mobile-data setting. The first check that fails shows a
                // dialog or toast and stops the download.
                if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
                    //1，未登录，提示登录
                    ViewUtil.showCommonDialog(mContext,mFragmentManager,1);
                } else {
                    if (!NewPermissionUtils.hasListenResourceDownloadPermission(position)) {
                        //无下载权限
                        ViewUtil.showCommonDialog(mContext,mFragmentManager,2);
                    } else {
                        // When a connection exists, the Wi-Fi and mobile-data branches make the
                        // same RxDownload service call on the chapter's file name, allowing at
                        // most 7 downloads at once and 3 threads per download.
                        if (!NetworkUtils.isConnected()) {
                            Toast.makeText(mContext, "网络异常，请检查", Toast.LENGTH_SHORT).show();
                        } else {
                            //2，已登录，判断2，3，4g环境是否可下载
                            if (!new SettingsSharedPreferences(mContext).get2G_3G_4G()) {
                                //2,3,4g不可用
                                if (!NetworkUtils.isWifiConnected()) {
                                    //非wifi环境，不可下载
                                    ViewUtil.showCommonDialog(mContext,mFragmentManager,4);
                                } else {
                                    //wifi环境，可用下载
                                    RxDownload.getInstance(mContext)
                                            .maxDownloadNumber(7)
                                            .maxThread(3)
                                            .serviceDownload(audioChapterListItem.getHttpFileName())
                                            .subscribe(new Consumer<Object>() {
                                                @Override
                                                public void accept(Object o) throws Exception {
                                                    // Once the download emits a value, the icon's click
                                                    // listener is removed so this row cannot queue the
                                                    // same chapter again.
                                                    holder.mDownloadStatus.setOnClickListener(null);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // A failure is only logged. The icon keeps its
                                                    // listener, so the user can tap it again.
                                                    Log.w("AudioDialogHolder", throwable);
                                                }
                                            });
                                }
                            } else {
                                //可以在2,3,4g下下载音频
                                RxDownload.getInstance(mContext)
                                        .maxDownloadNumber(7)
                                        .maxThread(3)
                                        .serviceDownload(audioChapterListItem.getHttpFileName())
                                        .subscribe(new Consumer<Object>() {
                                            @Override
                                            public void accept(Object o) throws Exception {
                                                holder.mDownloadStatus.setOnClickListener(null);
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                Log.w("AudioDialogHolder", throwable);
                                            }
                                        });
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChapterListItems.size();
    }

    @Override
    public void notifyChapterList() {
        // Called through INotifyAdapter. It redraws every row, which recomputes the playing marker
        // and the download icons from the current state.
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields from the row view.
     */
    public class AudioDialogHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.playing)
        ImageView mPlaying;
        @BindView(R.id.chapter_name)
        TextView mChapterName;
        @BindView(R.id.download_status)
        ImageView mDownloadStatus;

        public AudioDialogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
