/*
 * Base activity over the Fragmentation SupportActivity that adds a typed lookup of the fragments
 * the manager already holds.
 */
package com.cyrano.zgdlb.base;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 所有页面的基类：子类自己 setContentView 并绑定 ButterKnife
 */
public abstract class BaseActivity extends SupportActivity {

    /**
     * 页面重建时系统已恢复的该类 Fragment，没有则为 null
     */
    protected <T> T findRestoredFragment(Class<T> type) {
        for (Object fragment : getSupportFragmentManager().getFragments()) {
            // isInstance also matches subclasses, and the first match in the manager's order wins.
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
