/*
 * Binds the views of PersonGeneActivity from a root view and removes those bindings again in
 * unbind. The constructor looks up every view by id; a missing id fails at once with the
 * description text. It stores the two clickable views in fields so that unbind can later clear
 * their listeners. Both click listeners call target.onViewClicked with the clicked view, so the
 * activity tells them apart by id. unbind may run once per binding, and a second call throws.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

public class PersonGeneActivity_ViewBinding implements Unbinder {
    private PersonGeneActivity target;

    /**
     * Holds the title-right view so that unbind can detach its listener. The field below does the
     * same for the back image.
     */
    private View view2131231512;
    private View view2131230843;

    public PersonGeneActivity_ViewBinding(PersonGeneActivity target){
        // Uses the activity's decor view as the lookup root, so setContentView must run before
        // this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public PersonGeneActivity_ViewBinding(final PersonGeneActivity target, View source){
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_right_edit, "field 'mTitleRightEdit' and method 'onViewClicked'");
        // The same view serves as both a field and a click source, so it is looked up once and
        // then cast to TextView.
        target.mTitleRightEdit = Utils.castView(view, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
        view2131231512 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
        target.mRecyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recycler_view_bottom, "field 'mRecyclerViewBottom'", RecyclerView.class);
        // The back image has only a click handler and no field, so only the listener reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.back_image, "method 'onViewClicked'");
        view2131230843 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    @Override
    public void unbind() {
        PersonGeneActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind call reaches the
        // exception above.
        this.target = null;

        target.mTitleRightEdit = null;
        target.mTitle = null;
        target.mRecyclerViewTop = null;
        target.mRecyclerViewBottom = null;

        // Removing the listeners drops the anonymous classes that still capture the activity.
        view2131231512.setOnClickListener(null);
        view2131231512 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
    }
}
