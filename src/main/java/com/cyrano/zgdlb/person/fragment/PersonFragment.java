/*
 * Builds the personal tab from two parts. The list has one row per entry of the person_items
 * string array, and each row is tied by position to an entry of mScreens. Above it, a header area
 * holds one of two child fragments, picked by PersonUtil.hasLogin(). Tapping a row opens that
 * row's activity, unless the user is logged out and the screen is in mLoginScreens, in which case
 * a common dialog is shown instead. updateHeader runs once in initView and again each time the tab
 * becomes visible, and it swaps the header only when the login state has changed. Separately,
 * initData stores the server app config into PersonUtil.appConfigInfo.
 */
package com.cyrano.zgdlb.person.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.api.ApiManager;
import com.cyrano.zgdlb.api.common.AdoreSubscriber;
import com.cyrano.zgdlb.api.common.ParamsFactory;
import com.cyrano.zgdlb.api.common.ThreadScheduler;
import com.cyrano.zgdlb.base.BaseFragment;
import com.cyrano.zgdlb.bean.person.AppConfigResponse;
import com.cyrano.zgdlb.bean.person.other.PersonItemInfo;
import com.cyrano.zgdlb.person.activity.PersonAddressManagerActivity;
import com.cyrano.zgdlb.person.activity.PersonBookshelfActivity;
import com.cyrano.zgdlb.person.activity.PersonCollectActivity;
import com.cyrano.zgdlb.person.activity.PersonCommentActivity;
import com.cyrano.zgdlb.person.activity.PersonGeneActivity;
import com.cyrano.zgdlb.person.activity.PersonHelpFeedbackActivity;
import com.cyrano.zgdlb.person.activity.PersonHistoryActivity;
import com.cyrano.zgdlb.person.activity.PersonMessageCenterActivity;
import com.cyrano.zgdlb.person.activity.PersonSubscribeActivity;
import com.cyrano.zgdlb.person.adapter.PersonItemAdapter;
import com.cyrano.zgdlb.utils.PersonUtil;
import com.cyrano.zgdlb.utils.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的：头部（已登录 / 未登录）与各个功能入口
 */
public class PersonFragment extends BaseFragment {
    /**
     * Filled by PersonFragment_ViewBinding; the layout must contain a RecyclerView with this id,
     * or binding throws.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /* 入口页面，与行一一对应；最后一行是阅读模式开关，没有页面 */
    private final Class<?>[] mScreens = {PersonBookshelfActivity.class, PersonCollectActivity.class,
            PersonCommentActivity.class, PersonSubscribeActivity.class, PersonHistoryActivity.class,
            PersonMessageCenterActivity.class, PersonGeneActivity.class, PersonAddressManagerActivity.class,
            PersonHelpFeedbackActivity.class, null};
    /* 需要先登录的页面 */
    private final Class<?>[] mLoginScreens = {PersonCollectActivity.class, PersonCommentActivity.class,
            PersonSubscribeActivity.class, PersonGeneActivity.class};
    /**
     * Login state the current header was built for; null means no header is installed yet, so the
     * first updateHeader call always replaces it.
     */
    private Boolean mHeaderLogin;

    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_person;
    }

    @Override
    protected void initView(View view) {
        // Row i takes its screen from mScreens[i], so this array must have no more entries than
        // mScreens, which has ten. A null screen gives the row type 2; any other screen gives type
        // 1.
        String[] names = getResources().getStringArray(R.array.person_items);
        List<PersonItemInfo> items = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            items.add(new PersonItemInfo(mScreens[i] == null ? 2 : 1, R.drawable.person_item_icon, names[i]));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PersonItemAdapter adapter = new PersonItemAdapter(items);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the row index, so it indexes mScreens directly; the null entry makes
                // a tap on that row do nothing here.
                Class<?> screen = mScreens[position];
                if (screen == null) {
                    return;
                }
                // Only the four screens in mLoginScreens are gated. Bookshelf, history, message
                // center, address manager and help/feedback open even when the user is logged out.
                if (!PersonUtil.hasLogin() && Arrays.asList(mLoginScreens).contains(screen)) {
                    ViewUtil.showCommonDialog(getContext(), getChildFragmentManager(), 1);
                } else {
                    startActivity(new Intent(getContext(), screen));
                }
            }
        });
        // Installs the first header; later calls from onSupportVisible return early unless the
        // login state has changed.
        updateHeader();
    }

    @Override
    protected void initData() {
        // 激活方式（激活码 / 实名认证）由服务端配置
        ApiManager.getPersonService().getAppConfig(ParamsFactory.getAppConfigParams())
                .compose(new ThreadScheduler<AppConfigResponse>())
                .subscribe(new AdoreSubscriber<AppConfigResponse>() {
                    @Override
                    public void onNext(AppConfigResponse response) {
                        AppConfigResponse.Result result = response.getResult();
                        // Only status code 100 stores the config; any other code leaves the
                        // previous PersonUtil.appConfigInfo in place.
                        if (result.getStatusInfo().getStatusCode() == 100) {
                            PersonUtil.appConfigInfo = result.getAppConfigInfo();
                        }
                    }
                });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the tab is shown, so coming back after a login or logout swaps the
        // header.
        updateHeader();
    }

    /**
     * 登录状态变化时换头部
     */
    private void updateHeader() {
        boolean login = PersonUtil.hasLogin();
        // The null check must come first, because comparing a null Boolean with a boolean would
        // unbox it and throw. Example: the header was built for true and the user is still logged
        // in, so the method returns. After a logout, login is false, which differs, so the
        // logged-out header replaces it.
        if (mHeaderLogin != null && mHeaderLogin == login) {
            return;
        }
        mHeaderLogin = login;
        // commitAllowingStateLoss lets the swap go through even if the fragment's state was
        // already saved, where commit would throw.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.person_header, login ? new PersonLoginFragment() : new PersonUnLoginFragment())
                .commitAllowingStateLoss();
    }
}
