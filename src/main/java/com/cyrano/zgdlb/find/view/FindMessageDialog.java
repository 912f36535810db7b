/*
 * Centered confirmation dialog with a message, an optional title, a cancel button and a confirm
 * button whose label the caller sets. The texts travel as fragment arguments from one of two
 * getInstance factories and are applied in initView. A confirm click calls the optional
 * OnEnsureButtonClickListener and then dismisses. onStart sizes the window to 70 percent of the
 * screen width.
 */
package com.cyrano.zgdlb.find.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

public class FindMessageDialog extends BaseDialogFragment {
    /**
     * Keys for the fragment arguments; only the three-argument factory stores the title key.
     */
    private static final String ARGS_TITLE = "TITLE";
    private static final String ARGS_MESSAGE = "ARGS_MESSAGE";
    private static final String ARGS_ENSURE_MESSAGE = "ARGS_ENSURE_MESSAGE";

    @BindView(R.id.txt_msg)
    TextView mTxtMsg;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.btn_ensure)
    TextView mBtnEnsure;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * May stay null, in which case the confirm button only dismisses. Set it through
     * setOnEnsureButtonClickListener.
     */
    public OnEnsureButtonClickListener mButtonClickListener;


    /**
     * Without a title, the title view keeps whatever text the layout gives it.
     */
    public static FindMessageDialog getInstance(String msg, String ensureMsg) {
        FindMessageDialog dialog = new FindMessageDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_MESSAGE, msg);
        args.putString(ARGS_ENSURE_MESSAGE, ensureMsg);
        dialog.setArguments(args);
        return dialog;
    }

    public static FindMessageDialog getInstance(String title, String msg, String ensureMsg) {
        FindMessageDialog dialog = new FindMessageDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_MESSAGE, msg);
        args.putString(ARGS_ENSURE_MESSAGE, ensureMsg);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        double width = mContext.getResources().getDisplayMetrics().widthPixels;
        // On a screen 1080 pixels wide the dialog is (int)(1080*0.7) = 756 pixels wide, with
        // height fitted to content.
        window.setLayout((int) (width*0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_dialog;
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    @Override
    protected void initView(View parentView) {
        // containsKey decides here, not a null check, so a null title passed through the
        // three-argument factory still clears the title text.
        if (getArguments().containsKey(ARGS_TITLE)) {
            String title = getArguments().getString(ARGS_TITLE);
            mTitle.setText(title);
        }
        String msg = getArguments().getString(ARGS_MESSAGE);
        String ensureMessage = getArguments().getString(ARGS_ENSURE_MESSAGE);
        mTxtMsg.setText(msg);
        mBtnEnsure.setText(ensureMessage);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBtnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                if (mButtonClickListener != null){
                    mButtonClickListener.ensureButtonClick();
                }
                dismiss();
            }
        });
    }
    public interface OnEnsureButtonClickListener {
        void ensureButtonClick();
    }
    public void setOnEnsureButtonClickListener(OnEnsureButtonClickListener listener){
        mButtonClickListener = listener;
    }

}
