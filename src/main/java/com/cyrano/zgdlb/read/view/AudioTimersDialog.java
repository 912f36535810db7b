/*
 * Offers six fixed sleep-timer choices in a bottom dialog and reports the tapped index to an
 * OnTimberClickListener. newInstance stores the currently chosen index, and onCreate reads it into
 * selectedNum. getTimers uses that index when initView builds the list for AudioTimersAdapter, and
 * taps come back through onItemClick.
 */
package com.cyrano.zgdlb.read.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.bean.read.info.TimerBean;
import com.cyrano.zgdlb.read.adapter.AudioTimersAdapter;

import java.util.ArrayList;

/**
 * 音频定时选项弹层
 */
public class AudioTimersDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    public static AudioTimersDialog newInstance(int selectedNum) {
        AudioTimersDialog fragment = new AudioTimersDialog();
        Bundle args = new Bundle();
        // Pass -1 when no timer is chosen. Any other value must be an index into the list built by
        // getTimers, 0 to 5.
        args.putInt("selectedNum", selectedNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An index into the getTimers list, or -1 for none. It is set in onCreate, which runs before
     * initView uses it.
     */
    private int selectedNum;//选中的定时

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedNum = getArguments().getInt("selectedNum");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_audio_timers;
    }

    @Override
    protected boolean setBottom() {
        return true;
    }

    @Override
    protected void initView(View view) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mRecycler.addItemDecoration(dividerItemDecoration);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        AudioTimersAdapter adapter = new AudioTimersAdapter(getTimers());
        adapter.setOnItemClickListener(this);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The positions are fixed: 0 to 2 are 10, 20 and 30 minutes, 3 stops after the current audio,
     * 4 turns off the countdown, and 5 is cancel. The listener receives these same indices.
     */
    private ArrayList<TimerBean> getTimers() {
        ArrayList<TimerBean> beans = new ArrayList<>();
        beans.add(new TimerBean("10分钟", false));
        beans.add(new TimerBean("20分钟", false));
        beans.add(new TimerBean("30分钟", false));
        beans.add(new TimerBean("播放完当前音频再关闭", false));
        beans.add(new TimerBean("关闭倒计时", false));
        // The cancel entry is created already selected.
        beans.add(new TimerBean("取消", true));

        if (selectedNum != -1) {
            // Also marks the passed index as selected. For example, selectedNum 1 selects the
            // 20-minute entry, while a value above 5 throws IndexOutOfBoundsException.
            beans.get(selectedNum).setSelected(true);
        }

        return beans;

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener the tap changes nothing, not even the adapter's selection.
        if (mOnTimberClickListener != null) {
            if (adapter instanceof AudioTimersAdapter) {
                ((AudioTimersAdapter) adapter).setSelected(position);
            }
            mOnTimberClickListener.timberClick(position);
        }
    }


    /**
     * Set through setOnTimberClickListener; a later call replaces the earlier listener.
     */
    private OnTimberClickListener mOnTimberClickListener;

    public interface OnTimberClickListener {
        void timberClick(int position);
    }

    public void setOnTimberClickListener(OnTimberClickListener listener) {
        mOnTimberClickListener = listener;
    }
}
