/*
 * Shows a grid of magazine classes, three per row, in a frameless dialog and lets the user pick up
 * to three of them. newInstance puts the list in the arguments, and initView reads it back and
 * gives that same list to the adapter, so an item's selected flag is what the grid draws. Each
 * accepted tap rebinds the submit button so it sends the selected class ids, joined by commas, to
 * the listener and closes the dialog. The exit image sends an empty string.
 */
package com.cyrano.zgdlb.read.view;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.read.adapter.MagazinePickerAdapter;

import java.io.Serializable;
import java.util.List;

public class MagazinePickerDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled in by MagazinePickerDialog_ViewBinding; they are null before binding and after
     * unbind.
     */
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.submit_button) TextView mSubmitButton;
    @BindView(R.id.magazine_picker_exit) ImageView mExitImage;

    /**
     * Receives the result; if it stays null, the buttons only dismiss the dialog.
     */
    private OnSubmitClickListener mSubmitClickListener;
    /**
     * Shared with the adapter, so the selection flags set here are both what the grid shows and
     * what the submit handler reads.
     */
    private List<MagazineClassItem> mMagazineClassItems;

    private static final String ARGS_ITEMS = "MagazineClassItems";

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * or the cast throws ClassCastException.
     */
    public static MagazinePickerDialog newInstance(List<MagazineClassItem> magazineClassItems) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS_ITEMS, (Serializable) magazineClassItems);
        MagazinePickerDialog magazinePickerDialog = new MagazinePickerDialog();
        magazinePickerDialog.setArguments(args);
        return magazinePickerDialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_magazine_picker;
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    protected void initView(View rootView) {
        mMagazineClassItems = (List<MagazineClassItem>) getArguments().getSerializable(ARGS_ITEMS);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MagazinePickerAdapter adapter = new MagazinePickerAdapter(mMagazineClassItems);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Until an item is tapped, submit sends an empty string; onItemClick later replaces this
        // listener.
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSubmitClickListener != null) {
                    mSubmitClickListener.submitClick("");
                }
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width is 95 percent of the screen, e.g. 1080 pixels gives (int) 1026.0 = 1026; height
        // follows the content.
        double displayWidth = Double.valueOf(mContext.getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setLayout((int) (displayWidth * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        // Back key and outside taps no longer close the dialog, so it closes only through submit
        // or the exit image.
        getDialog().setCancelable(false);
    }

    /**
     * Both views send an empty string. Once an item is tapped, onItemClick replaces the submit
     * button's listener, so after that this runs only for the exit image.
     */
    @OnClick({R.id.submit_button, R.id.magazine_picker_exit})
    public void onViewClicked(View view) {
        if (mSubmitClickListener != null) {
            mSubmitClickListener.submitClick("");
        }

        dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Counts first so a fourth pick can be refused: with three selected, tapping an unselected
        // item changes nothing, while tapping a selected one still deselects it.
        int selectedCount = 0;
        for (MagazineClassItem item : mMagazineClassItems) {
            if (item.isSelected()) {
                selectedCount++;
            }
        }

        if (selectedCount == 3 && !mMagazineClassItems.get(position).isSelected()) {
            // 已选满3个，不再接受新的选择
        } else {
            boolean isSelected = mMagazineClassItems.get(position).isSelected();
            mMagazineClassItems.get(position).setSelected(!isSelected);
            adapter.notifyItemChanged(position);

            selectedCount = 0;
            for (MagazineClassItem item : mMagazineClassItems) {
                if (item.isSelected()) {
                    selectedCount++;
                }
            }
            if (selectedCount >= 0 && selectedCount <= 3) {
                // The listener reads the flags when clicked, not now, so it reports whatever is
                // selected at that moment.
                mSubmitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joins the ids of selected items in list order, with no leading or
                        // trailing comma: selected ids "a" and "c" give "a,c", and no selection
                        // gives an empty string.
                        boolean first = true;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < mMagazineClassItems.size(); i++) {
                            MagazineClassItem item = mMagazineClassItems.get(i);
                            if (item.isSelected()) {
                                String classId = item.getClassId();
                                if (first) {
                                    sb.append(classId);
                                    first = false;
                                } else {
                                    sb.append(",");
                                    sb.append(classId);
                                }
                            }
                        }

                        String classIds = sb.toString();

                        if (mSubmitClickListener != null) {
                            mSubmitClickListener.submitClick(classIds);
                        }

                        dismiss();
                    }
                });
            } else {
                mSubmitButton.setOnClickListener(null);
            }
        }
    }

    /**
     * The handlers read this field at click time, so it can be set any time before the user taps.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.mSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void submitClick(String classIds);
    }
}
