/*
 * Binds the views of PersonHelpFeedbackActivity from a root view and clears them again in unbind.
 * The constructor resolves the title, the title-right text and the WebView by id, failing with the
 * description text if any of them is missing. It attaches click listeners to the title-right view
 * and the back image, and both listeners forward the clicked view to target.onViewClicked. The two
 * clickable views are kept in fields so that unbind can detach their listeners, and unbind throws
 * if it is called twice.
 */
package com.cyrano.zgdlb.person.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.cyrano.zgdlb.R;

public class PersonHelpFeedbackActivity_ViewBinding implements Unbinder {
    private PersonHelpFeedbackActivity target;

    private View view2131231512;
    private View view2131230843;

    public PersonHelpFeedbackActivity_ViewBinding(PersonHelpFeedbackActivity target){
        // The decor view is the lookup root, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PersonHelpFeedbackActivity_ViewBinding(final PersonHelpFeedbackActivity target, View source){
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_right_edit, "field 'mTitleRightEdit' and method 'onViewClicked'");
        // The view is found once and used both for the field and for the click listener.
        target.mTitleRightEdit = Utils.castView(view, R.id.title_right_edit, "field 'mTitleRightEdit'", TextView.class);
        view2131231512 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // The type passed here is the com.tencent.smtt WebView, matching the field type in the
        // activity.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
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
        PersonHelpFeedbackActivity target = this.target;
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // After this line any further unbind call hits the exception above.
        this.target = null;

        target.mTitleRightEdit = null;
        target.mTitle = null;
        target.mWebView = null;

        // Clearing the listeners releases the anonymous classes that capture the activity.
        view2131231512.setOnClickListener(null);
        view2131231512 = null;
        view2131230843.setOnClickListener(null);
        view2131230843 = null;
    }
}
