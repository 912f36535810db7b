/*
 * Base for dialog fragments that show a layout chosen by the subclass, with no title or frame,
 * either docked at the bottom or centred depending on setBottom(). onCreateView first sets up the
 * dialog window, then inflates getLayoutRes(), binds ButterKnife views and passes the view to
 * initView(). onDestroyView releases those bindings.
 */
package com.cyrano.zgdlb.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrano.zgdlb.R;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;
    /**
     * Holds the ButterKnife bindings made in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AudioPlayFragmentDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window setup runs before inflation because the no-title feature has to be requested
        // before content is added to the window.
        initialization();
        View view=inflater.inflate(getLayoutRes(),container);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    protected abstract void initView(View view) ;

    @LayoutRes
    protected  abstract int getLayoutRes();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
    }
    private void initialization(){
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams =getDialog().getWindow().getAttributes();
        // True docks the dialog at the bottom, centred horizontally; false centres it on both
        // axes.
        if(setBottom()){
            layoutParams.gravity=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }else{
            layoutParams.gravity=Gravity.CENTER | Gravity.CENTER_HORIZONTAL;
        }
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCanceledOnTouchOutside(true);
    }

    protected abstract boolean setBottom();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
