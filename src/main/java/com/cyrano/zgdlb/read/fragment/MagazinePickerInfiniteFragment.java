/*
 * Shows magazine classes and then audio classes as two pages of a full-screen dialog, each a
 * three-column grid of toggleable ClassItem rows copied from the argument lists. The dropdown
 * image, or a downward fling, moves to the audio page, and an upward fling goes back. Whichever
 * grid is visible decides which list a tap or single tap toggles. Submit joins the selected ids of
 * each list with commas and passes both strings to OnSubmitClickListener before dismissing. The
 * exit view reports two empty strings instead.
 */
package com.cyrano.zgdlb.read.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.bean.read.info.AudioClassItem;
import com.cyrano.zgdlb.bean.read.info.ClassItem;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.read.adapter.MagazineOrAudioPickerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 杂志和音频分类选择对话框
 */
public class MagazinePickerInfiniteFragment extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener, OnItemTouchListener {
    private static final String TAG = "MagazinePickerInfinite";
    /**
     * Bundle keys shared by newInstance, which writes the lists, and initView, which reads them
     * back.
     */
    private static final String ARGS_ITEMS_MAGAZINE = "MagazineClassItems";
    private static final String ARGS_ITEMS_AUDIO = "AudioClassItems";

    @BindView(R.id.recycler_view_magazine)
    RecyclerView mRecyclerViewMagazine;
    @BindView(R.id.recycler_view_audio)
    RecyclerView mRecyclerViewAudio;
    @BindView(R.id.submit_button)
    TextView mSubmitButton;
    @BindView(R.id.img_dropdown)
    ImageView mImgDropdown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private List<MagazineClassItem> mMagazineClassItems;
    private List<AudioClassItem> mAudioClassItems;
    private MagazineOrAudioPickerAdapter adapterMagazine = null;
    private MagazineOrAudioPickerAdapter adapterAudio = null;
    /**
     * Backing lists of the two adapters, filled in initView; their isSelected flags are the only
     * record of what the user picked.
     */
    private List<ClassItem> mListMagazine;
    private List<ClassItem> mListAudio;
    private String mSelectedMagazineClass = null;
    private String mSelectedAudioClass = null;
    private OnSubmitClickListener mSubmitClickListener;
    /**
     * Each grid has its own detector and touch listener, but both detectors use the same
     * MyOnGestureListener logic.
     */
    private GestureDetector mGestureMagazine = null;
    private View.OnTouchListener mOnTouchListenerMagazine = null;
    private GestureDetector mGestureAudio = null;
    private View.OnTouchListener mOnTouchListenerAudio = null;

    /**
     * Both lists must be non-null and Serializable, such as ArrayList, or the casts and the loop
     * throw.
     */
    public static MagazinePickerInfiniteFragment newInstance(List<MagazineClassItem> listMagazine, List<AudioClassItem> listAudio) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_ITEMS_MAGAZINE, (Serializable) listMagazine);
        // The matching entry is removed from the caller's own list, and only the first match is
        // removed; breaking right after remove() keeps the for-each iterator from throwing
        // ConcurrentModificationException.
        for (AudioClassItem item : listAudio) {
            if ("重磅推荐".equals(item.getClassName())) {//去掉重磅推荐
                listAudio.remove(item);
                break;
            }
        }

        args.putSerializable(ARGS_ITEMS_AUDIO, (Serializable) listAudio);
        MagazinePickerInfiniteFragment fragment = new MagazinePickerInfiniteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_read_magazine_or_audio_picker;
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    @Override
    protected void initView(View view) {
        // The casts are unchecked and the lists must be non-null, because the loops below iterate
        // them directly.
        mMagazineClassItems = (List<MagazineClassItem>) getArguments().getSerializable(ARGS_ITEMS_MAGAZINE);
        mAudioClassItems = (List<AudioClassItem>) getArguments().getSerializable(ARGS_ITEMS_AUDIO);

        mRecyclerViewMagazine.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The list is filled after it is handed to the adapter, so notifyDataSetChanged below is
        // what makes the grid show the rows.
        mListMagazine = new ArrayList<>();
        adapterMagazine = new MagazineOrAudioPickerAdapter(mListMagazine);
        mRecyclerViewMagazine.setAdapter(adapterMagazine);
        for (MagazineClassItem item : mMagazineClassItems) {
            ClassItem classItem = new ClassItem();
            classItem.setClassId(item.getClassId());
            classItem.setClassName(item.getClassName());
            // Every row starts unselected, so a reopened dialog never keeps earlier picks.
            classItem.setSelected(false);
            mListMagazine.add(classItem);
        }

        adapterMagazine.notifyDataSetChanged();

        mRecyclerViewAudio.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mListAudio = new ArrayList<>();
        adapterAudio = new MagazineOrAudioPickerAdapter(mListAudio);
        mRecyclerViewAudio.setAdapter(adapterAudio);
        for (AudioClassItem item : mAudioClassItems) {
            ClassItem classItem = new ClassItem();
            classItem.setClassId(item.getClassId());
            classItem.setClassName(item.getClassName());
            classItem.setSelected(false);
            mListAudio.add(classItem);
        }

        adapterAudio.notifyDataSetChanged();

        mImgDropdown.setOnClickListener(this);
        mSubmitButton.setOnClickListener(this);
        mGestureMagazine = new GestureDetector(getActivity(), new MyOnGestureListener());
        mOnTouchListenerMagazine = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureMagazine.onTouchEvent(event);
            }
        };

        mGestureAudio = new GestureDetector(getActivity(), new MyOnGestureListener());
        mOnTouchListenerAudio = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureAudio.onTouchEvent(event);
            }
        };
        // The root view shares the magazine listener, so flings outside the grids also switch
        // pages.
        view.setOnTouchListener(mOnTouchListenerMagazine);
        mRecyclerViewMagazine.setOnTouchListener(mOnTouchListenerMagazine);
        mRecyclerViewAudio.setOnTouchListener(mOnTouchListenerAudio);

        adapterAudio.setOnItemClickListener(this);
        adapterMagazine.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here rather than in initView because the dialog window exists once
        // super.onStart has run; setCancelable(false) leaves the dismiss calls in this class as
        // the way to close it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCancelable(false);
    }

    @OnClick({R.id.submit_button, R.id.magazine_picker_exit})
    public void onViewClicked(View view) {
        // The exit path always reports two empty strings, so a listener cannot tell it apart from
        // submitting with nothing picked.
        if (mSubmitClickListener != null) {
            mSubmitClickListener.submitClick("", "");
        }
        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The page is chosen from visibility, but the refresh uses the adapter that fired the
        // click.
        if (mRecyclerViewMagazine.getVisibility() == View.VISIBLE) {
            mListMagazine.get(position).setSelected(!mListMagazine.get(position).isSelected());
        } else {
            mListAudio.get(position).setSelected(!mListAudio.get(position).isSelected());
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        if (v == mImgDropdown) {
            next();
        } else if (v == mSubmitButton) {
            submit();
        }
    }

    @Override
    public void last() {
        // A visible dropdown image means the magazine page is already showing, so there is nothing
        // to go back to.
        if (mImgDropdown.getVisibility() == View.VISIBLE) {
            return;
        }
        mRecyclerViewMagazine.setVisibility(View.VISIBLE);
        mRecyclerViewAudio.setVisibility(View.INVISIBLE);
        mImgDropdown.setVisibility(View.VISIBLE);
        mSubmitButton.setVisibility(View.GONE);
        mTvTitle.setText(R.string.magazine_class_select);
    }

    /**
     * Hides the dropdown and shows the submit button; last() and nextOrSubmit use the dropdown's
     * visibility as the page flag.
     */
    private void next() {
        mRecyclerViewMagazine.setVisibility(View.INVISIBLE);
        mRecyclerViewAudio.setVisibility(View.VISIBLE);
        mImgDropdown.setVisibility(View.GONE);
        mSubmitButton.setVisibility(View.VISIBLE);
        mTvTitle.setText(R.string.audio_class_select);
        mRecyclerViewAudio.setOnTouchListener(mOnTouchListenerAudio);
    }

    private void submit() {
        StringBuilder builder1 = new StringBuilder();
        boolean first1 = true;
        // Ids are joined in list order, not tap order. Example: rows with ids "3" and "7" selected
        // give "3,7", and no selection gives "".
        for (int i = 0; i < mListMagazine.size(); i++) {//选中的杂志
            ClassItem classItem = mListMagazine.get(i);
            if (classItem.isSelected()) {
                String id = classItem.getClassId();
                if (first1) {
                    first1 = false;
                    builder1.append(id);
                } else {
                    builder1.append(",").append(id);
                }
            }
        }
        mSelectedMagazineClass = builder1.toString();

        StringBuilder builder2 = new StringBuilder();
        boolean first2 = true;
        for (int i = 0; i < mListAudio.size(); i++) {//选中的音频
            ClassItem classItem = mListAudio.get(i);
            if (classItem.isSelected()) {
                String id = classItem.getClassId();
                if (first2) {
                    first2 = false;
                    builder2.append(id);
                } else {
                    builder2.append(",").append(id);
                }
            }
        }
        String mSelectedAndiClass = builder2.toString();
        // The listener is skipped only when both strings are empty; the dialog is dismissed either
        // way.
        if (mSubmitClickListener != null && !(TextUtils.isEmpty(mSelectedMagazineClass) && TextUtils.isEmpty(mSelectedAndiClass))) {
            mSubmitClickListener.submitClick(mSelectedMagazineClass, mSelectedAndiClass);
        }

        dismiss();
    }

    @Override
    public void nextOrSubmit() {
        // On the magazine page this only advances to the audio page, so submitting always takes
        // two steps.
        if (mImgDropdown.getVisibility() == View.VISIBLE) {
            next();
        } else {
            submit();
        }
    }

    @Override
    public void onItemSingleTapUp(int position) {
        // Unlike onItemClick, this refreshes the adapter of the visible grid. The position must be
        // valid for that page's list.
        if (mRecyclerViewMagazine.getVisibility() == View.VISIBLE) {
            mListMagazine.get(position).setSelected(!mListMagazine.get(position).isSelected());
            adapterMagazine.notifyItemChanged(position);
        } else {
            mListAudio.get(position).setSelected(!mListAudio.get(position).isSelected());
            adapterAudio.notifyItemChanged(position);
        }
    }

    /**
     * submit calls this with the joined ids. The exit path calls it with two empty strings.
     */
    public interface OnSubmitClickListener {
        /**
         * @param MagazineIds 选中的杂志门户id以，隔开 没选中：""
         * @param AudioIds    选中的音频门户id以，隔开 没选中：""
         */
        void submitClick(String MagazineIds, String AudioIds);
    }

    /**
     * The listener is kept only in a field, not in the arguments Bundle; when it is null, submit
     * and exit just dismiss.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        mSubmitClickListener = listener;
    }

    /**
     * ------------------处理手势滑动部分-----------------
     **/
    private class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Returning true on the down event makes the detector's onTouchEvent claim the gesture, so
         * the later move and up events arrive and onFling can fire.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            if (e1 != null && e2 != null) {
                // A fling counts when the finger travels more than 50 pixels vertically and the
                // vertical speed magnitude exceeds 20. Example: a start at y=100 and an end at
                // y=180 gives 80, which is downward and goes to next(); a start at y=180 and an
                // end at y=100 gives -80 and goes to last().
                if (e2.getY() - e1.getY() > 50
                        && Math.abs(velocityY) > 20) {
                    // A downward fling on the audio page is still consumed, but it does nothing.
                    if (mImgDropdown.getVisibility() == View.VISIBLE)
                        next();
                    result = true;
                } else if (e2.getY() - e1.getY() < -50
                        && Math.abs(velocityY) > 20) {
                    last();
                    result = true;
                }
            }
            return result;
        }
    }
}
