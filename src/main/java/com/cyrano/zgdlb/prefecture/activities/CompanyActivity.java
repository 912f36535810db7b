/*
 * Hosts the zone list fragment under a title read from the intent; the back image calls
 * onBackPressed.
 */
package com.cyrano.zgdlb.prefecture.activities;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.base.BaseActivity;
import com.cyrano.zgdlb.prefecture.fragment.CompanyArrondiListFragment;

/**
 * 企业专区：标题来自 "special_type_name"，下面是专区列表 CompanyArrondiListFragment
 */
public class CompanyActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        mTitle.setText(getIntent().getStringExtra("special_type_name"));
        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.company_container, new CompanyArrondiListFragment())
                    .commit();
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
