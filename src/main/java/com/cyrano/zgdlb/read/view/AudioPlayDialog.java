/*
 * Shows the chapter list of one audio item as a bottom dialog sized to 60% of the screen height.
 * newInstance packs the item and its chapters into the arguments. initView reads them back, fills
 * a RecyclerView through AudioPlayDialogListAdapter, and registers on the activity a
 * NotifyChapterAdapterReceiver built around that adapter; onDestroy unregisters it. updateAdapter
 * refreshes a single visible row and needs initView to have run, since that is where the layout
 * manager is created.
 */
package com.cyrano.zgdlb.read.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.bean.read.info.AudioChapterListItem;
import com.cyrano.zgdlb.bean.read.info.AudioListItem;
import com.cyrano.zgdlb.read.adapter.AudioPlayDialogListAdapter;
import com.cyrano.zgdlb.read.receiver.NotifyChapterAdapterReceiver;

import java.io.Serializable;
import java.util.List;

/**
 * 音频播放界面的 播放列表
 */
public class AudioPlayDialog extends BaseDialogFragment {

    private static final String AUDIO_ITEM = "AUDIO_ITEM";
    private static final String AUDIO_CHAPTER_LIST = "AUDIO_CHAPTER_LIST";

    @BindView(R.id.play_list_number)
    TextView mPlayListNumber;
    @BindView(R.id.play_list)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLinearLayoutManager;
    private AudioPlayDialogListAdapter mAdapter;
    private AudioListItem mAudioListItem;
    private List<AudioChapterListItem> mAudioChapterListItems;
    private NotifyChapterAdapterReceiver mAdapterReceiver;

    public static AudioPlayDialog newInstance(AudioListItem audioListItem, List<AudioChapterListItem> audioChapterListItemList) {
        Bundle args = new Bundle();
        args.putSerializable(AUDIO_ITEM, audioListItem);
        // The cast to Serializable requires the passed list to be a serializable implementation
        // such as ArrayList; otherwise it throws ClassCastException here.
        args.putSerializable(AUDIO_CHAPTER_LIST, (Serializable) audioChapterListItemList);
        AudioPlayDialog fragment = new AudioPlayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_audio_play;
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mAudioListItem = (AudioListItem) getArguments().getSerializable(AUDIO_ITEM);
        // An unchecked cast back to the list stored by newInstance; arguments put there any other
        // way would not match.
        mAudioChapterListItems = (List<AudioChapterListItem>) getArguments().getSerializable(AUDIO_CHAPTER_LIST);

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // Turning off change animations stops notifyItemChanged from cross-fading the row each
        // time a chapter's state is refreshed.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The count comes from the list size, so the chapter list must not be null. For example,
        // 12 chapters put "12" into the string's placeholder.
        mPlayListNumber.setText(getString(R.string.dialog_audio_play_chapter, String.valueOf(mAudioChapterListItems.size())));

        mAdapter = new AudioPlayDialogListAdapter(getContext(), mAudioListItem, mAudioChapterListItems, getChildFragmentManager());
        mRecyclerView.setAdapter(mAdapter);

        mAdapterReceiver = new NotifyChapterAdapterReceiver(mAdapter);
        // The receiver is registered with the activity rather than the dialog, so it must be
        // paired with the unregisterReceiver call in onDestroy.
        getActivity().registerReceiver(mAdapterReceiver, mAdapterReceiver.getIntentFilter());
    }

    @Override
    public void onStart() {
        super.onStart();
        int heightPixels = mContext.getResources().getDisplayMetrics().heightPixels;
        // The height is 60% of the display, truncated: a 1920-pixel screen gives 1152.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (heightPixels * 0.6));
    }

    @OnClick(R.id.close_button)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        getActivity().unregisterReceiver(mAdapterReceiver);
    }

    public void updateAdapter(int position) {
        // Rows outside the visible range are skipped. For example, with rows 3 to 9 on screen,
        // position 12 is not notified and is only redrawn when it is rebound on scrolling into
        // view.
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (position >= firstVisibleItem && position <= lastVisibleItem) {
            mAdapter.notifyItemChanged(position);
        }
    }
}
