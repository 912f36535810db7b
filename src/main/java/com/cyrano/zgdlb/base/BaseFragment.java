/*
 * Ties ButterKnife bindings to the fragment's view lifecycle: they are created in onCreateView and
 * released in onDestroyView, so bound fields are valid only between those two calls.
 */
package com.cyrano.zgdlb.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类：加载布局、绑定 ButterKnife，然后依次 initView、initData、initEvent
 */
public abstract class BaseFragment extends SupportFragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The hooks run after binding, so each may use bound fields; they run again whenever the
        // view is recreated.
        initView(view);
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void initEvent();
}
