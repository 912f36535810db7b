/*
 * A bottom-anchored dialog with two job options, item_man and item_female, plus a cancel row.
 * PersonJobChooseDialog_ViewBinding delivers clicks to onViewClicked. That method passes 0 or 1 to
 * the registered OnChooseJobClickListener, or dismisses on cancel. onStart widens the window to
 * the full width each time the dialog starts.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

public class PersonJobChooseDialog extends BaseDialogFragment {

    private OnChooseJobClickListener mOnChooseJobClickListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.item_man, R.id.item_cancel, R.id.item_female})
    public void onViewClicked(View view) {
        // When no listener is set, the guard skips only non-cancel clicks, so cancel can still
        // dismiss. The listener calls in the switch are reached only when it is non-null.
        if (mOnChooseJobClickListener == null && view.getId() != R.id.item_cancel) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_man:
                // item_man maps to 0 and item_female to 1. The dialog stays open after either
                // choice, leaving dismissal to the listener.
                mOnChooseJobClickListener.chooseJobClick(0);
                break;
            case R.id.item_female:
                mOnChooseJobClickListener.chooseJobClick(1);
                break;
            case R.id.item_cancel:
                dismiss();
                break;
            default:
        }
    }

    public void setOnChooseJobClickListener(OnChooseJobClickListener onChooseJobClickListener) {
        mOnChooseJobClickListener = onChooseJobClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_person_job_choose;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected boolean setBottom() {
        return true;
    }


    public interface OnChooseJobClickListener {
        /**
         * 选择工作的回调
         */
        void chooseJobClick(int type);
    }
}
