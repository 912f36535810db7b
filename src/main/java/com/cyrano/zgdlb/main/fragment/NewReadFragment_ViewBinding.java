/*
 * Fills NewReadFragment's view fields from the inflated root view and clears them again when
 * unbind is called. Each view is found by its layout id and cast to the field's type with
 * Utils.findRequiredViewAsType; the field name passed with it labels the failure for that field.
 * unbind clears the same fields that the constructor fills, so code in the fragment that runs
 * after unbinding sees null views.
 */
package com.cyrano.zgdlb.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrano.zgdlb.R;

import shanyao.tabpagerindictor.TabPageIndicator;

/**
 * NewReadFragment的视图绑定。
 */
public class NewReadFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; it is the flag that makes a second unbind
     * throw.
     */
    private NewReadFragment target;


    /**
     * Every field listed here must have a matching id in the layout that source was inflated from,
     * since each lookup is marked as required.
     */
    public NewReadFragment_ViewBinding(NewReadFragment target, View source) {
        this.target = target;

        target.tvChoseMagazine = Utils.findRequiredViewAsType(source, R.id.tv_magazine, "field 'tvChoseMagazine'", TextView.class);
        target.tvChoseListenBook = Utils.findRequiredViewAsType(source, R.id.tv_listenBook, "field 'tvChoseListenBook'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.layMagazine = Utils.findRequiredViewAsType(source, R.id.lay_magazine, "field 'layMagazine'", ConstraintLayout.class);
        target.magazinePageIndicator = Utils.findRequiredViewAsType(source, R.id.indictor_magazine_read,"field 'magazinePageIndicator'", TabPageIndicator.class);
        target.magazineGensAllImg = Utils.findRequiredViewAsType(source, R.id.gens_magazine_all, "field 'magazineGensAllImg'", ImageView.class);
        target.vpMagazineRead = Utils.findRequiredViewAsType(source, R.id.vp_new_magazine_read, "field 'vpMagazineRead'", ViewPager.class);
         target.layListen = Utils.findRequiredViewAsType(source, R.id.lay_listen, "field 'layListen'", ConstraintLayout.class);
        target.listenPageIndicator = Utils.findRequiredViewAsType(source, R.id.indictor_listen_read,"field 'listenPageIndicator'", TabPageIndicator.class);
        target.listenGensAllImg = Utils.findRequiredViewAsType(source, R.id.gens_listen_all, "field 'listenGensAllImg'", ImageView.class);
        target.vpListenRead = Utils.findRequiredViewAsType(source, R.id.vp_new_listen_read, "field 'vpListenRead'", ViewPager.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", ImageView.class);
     }

    @Override
    public void unbind() {
        NewReadFragment target = this.target;
        // The target is read into a local and the field is nulled before any views are cleared, so
        // a repeated call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's null checks, such as those in showLoading and
        // hideLoading, guard against the cleared views.
        target.tvChoseMagazine=null;
        target.tvChoseListenBook=null;
        target.refreshLayout=null;
        target.layMagazine=null;
        target.magazinePageIndicator=null;
        target.magazineGensAllImg=null;
        target.vpMagazineRead=null;
        target.layListen=null;
        target.listenPageIndicator=null;
        target.listenGensAllImg=null;
        target.vpListenRead=null;
        target.mFab=null;

     }

}
