/*
 * A bottom-anchored dialog for choosing between item_man and item_female, with a cancel row.
 * PersonSexChooseDialog_ViewBinding delivers clicks to onViewClicked. That method sends 0 or 1 to
 * the registered OnChooseSexClickListener, or dismisses on cancel. onStart resizes the window to
 * full width and content height each time it starts.
 */
package com.cyrano.zgdlb.person.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseDialogFragment;

public class PersonSexChooseDialog extends BaseDialogFragment {

    private OnChooseSexClickListener mOnChooseSexClickListener;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.item_man, R.id.item_cancel, R.id.item_female})
    public void onViewClicked(View view) {
        // A missing listener blocks only the two choice items, so cancel still reaches dismiss and
        // the switch never calls through a null listener.
        if (mOnChooseSexClickListener == null && view.getId() != R.id.item_cancel) {
            return;
        }
        switch (view.getId()) {
            case R.id.item_man:
                // item_man gives 0 and item_female gives 1. Neither choice dismisses the dialog;
                // the listener must close it if required.
                mOnChooseSexClickListener.chooseSexClick(0);
                break;
            case R.id.item_female:
                mOnChooseSexClickListener.chooseSexClick(1);
                break;
            case R.id.item_cancel:
                dismiss();
                break;
            default:
        }
    }

    public void setOnChooseSexClickListener(OnChooseSexClickListener onChooseSexClickListener) {
        mOnChooseSexClickListener = onChooseSexClickListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_person_sex_choose;
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected boolean setBottom() {
        return true;
    }


    public interface OnChooseSexClickListener {
        void chooseSexClick(int type);
    }
}
