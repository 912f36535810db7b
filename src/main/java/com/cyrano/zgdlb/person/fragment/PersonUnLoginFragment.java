/*
 * Shows the not-logged-in layout, whose single text view opens PersonLoginActivity when tapped;
 * view setup and data loading do nothing here.
 */
package com.cyrano.zgdlb.person.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.person.activity.PersonLoginActivity;

/**
 * 未登录状态
 */
public class PersonUnLoginFragment extends BaseFragment
{
    @BindView(R.id.person_to_login)
    TextView mToLoginView;

    @Override
    protected int getLayoutRes()
    {
        return R.layout.layout_person_unlogin;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEvent() {

        // Each tap starts a new login screen through ActivityUtils, without passing any extras.
        mToLoginView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ActivityUtils.startActivity(PersonLoginActivity.class);
            }
        });
    }

    @Override
    protected void initData()
    {

    }
}
