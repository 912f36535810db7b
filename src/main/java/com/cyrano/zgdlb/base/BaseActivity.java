package com.cyrano.zgdlb.base;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 所有页面的基类：子类自己 setContentView 并绑定 ButterKnife
 */
public abstract class BaseActivity extends SupportActivity {
}
