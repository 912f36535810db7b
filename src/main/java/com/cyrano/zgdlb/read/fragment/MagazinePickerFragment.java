/*
 * Full-screen, non-cancelable dialog that lets the user toggle up to three magazine classes from a
 * list passed in the arguments. The adapter and the selection logic share that one list, whose
 * items are flipped in place. Until the first toggle, and always for the exit button, submitting
 * reports an empty string. After each toggle, the submit button is rewired to save every item
 * through the GreenDao session and report the selected class ids joined by commas. The caller
 * receives the result through `OnSubmitClickListener` and must register it with
 * `setOnSubmitClickListener`.
 */
package com.cyrano.zgdlb.read.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;
import com.cyrano.zgdlb.bean.read.info.MagazineClassItem;
import com.cyrano.zgdlb.database.GreenDaoManager;
import com.cyrano.zgdlb.read.adapter.MagazinePickerAdapter;

import java.io.Serializable;
import java.util.List;

public class MagazinePickerFragment extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    private static final String ARGS_ITEMS = "MagazineClassItems";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.submit_button)
    TextView mSubmitButton;

    /**
     * Optional; when it is unset, submit and exit still dismiss the dialog.
     */
    private OnSubmitClickListener mSubmitClickListener;

    /**
     * Same list object the adapter displays, so changing an item's selection here is what the grid
     * redraws.
     */
    private List<MagazineClassItem> mMagazineClassItems;

    public static MagazinePickerFragment newInstance(List<MagazineClassItem> items) {
        Bundle args = new Bundle();
        // The cast needs the runtime list to be `Serializable`; otherwise it throws
        // `ClassCastException`.
        args.putSerializable(ARGS_ITEMS, (Serializable) items);
        MagazinePickerFragment fragment = new MagazinePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    protected void initView(View view) {
        mMagazineClassItems = (List<MagazineClassItem>) getArguments().getSerializable(ARGS_ITEMS);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        MagazinePickerAdapter pickerAdapter = new MagazinePickerAdapter(mMagazineClassItems);
        pickerAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(pickerAdapter);
        // Default handler before any toggle: it reports no selection and closes.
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
        // Sized in `onStart` because the dialog window exists by then. Making the dialog
        // non-cancelable means only the exit or submit buttons close it.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getDialog().setCancelable(false);
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    /**
     * Exit reports an empty string and saves nothing.
     */
    @OnClick({R.id.magazine_picker_exit, R.id.submit_button})
    public void onViewClicked(View view) {
        if (mSubmitClickListener != null) {
            mSubmitClickListener.submitClick("");
        }
        dismiss();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_read_magazine_picker;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Counts selections before the toggle so a fourth pick can be refused.
        int count = 0;
        for (MagazineClassItem magazineClassItem : mMagazineClassItems) {
            if (magazineClassItem.isSelected()) {
                count++;
            }
        }
        /**
         * 最多选择3个订阅
         */
        if (count == 3 && !mMagazineClassItems.get(position).isSelected()) {
            return;
        }
        boolean selected = mMagazineClassItems.get(position).isSelected();
        // Flips the tapped item in the shared list, then redraws only that cell.
        mMagazineClassItems.get(position).setSelected(!selected);
        adapter.notifyItemChanged(position);
        // Recount after the toggle decides how the submit button behaves.
        int total = 0;
        for (MagazineClassItem magazineClassItem : mMagazineClassItems) {
            if (magazineClassItem.isSelected()) {
                total++;
            }
        }
        if (total >= 0 && total <= 3) {
            mSubmitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StringBuilder builder = new StringBuilder();
                    boolean isFirst = true;
                    // Walks every item, not just the selected ones, so deselections are saved too.
                    // If the items with ids "2" and "9" are selected, the result is "2,9".
                    for (int i = 0; i < mMagazineClassItems.size(); i++) {
                        MagazineClassItem item = mMagazineClassItems.get(i);
                        if (item.isSelected()) {
                            String classId = item.getClassId();
                            // The comma goes only before second and later ids, so there is no
                            // leading or trailing separator.
                            if (isFirst) {
                                builder.append(classId);
                                isFirst = false;
                            } else {
                                builder.append(",");
                                builder.append(classId);
                            }
                        }
                        GreenDaoManager.getInstance().getSession().getMagazineClassItemDao().save(item);
                    }
                    String string = builder.toString();
                    if (mSubmitClickListener != null) {
                        mSubmitClickListener.submitClick(string);
                    }
                    dismiss();
                }
            });
        } else {
            // Outside the zero to three range, the submit button does nothing.
            mSubmitButton.setOnClickListener(null);
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener mSubmitClickListener) {
        this.mSubmitClickListener = mSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void submitClick(String classes);
    }
}
