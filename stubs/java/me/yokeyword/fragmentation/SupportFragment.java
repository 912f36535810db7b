// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation, not served by a registry): a Fragment that
// tells onSupportVisible/onSupportInvisible when it comes into or goes out of the user's sight (resume/pause, show/hide,
// ViewPager page changes through setUserVisibleHint), counting a hidden or invisible parent.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Unlike Fragmentation's SupportFragment, this stub has no onLazyInitView callback and no
 * fragment-stack calls such as start or pop; only the visibility callbacks are dispatched.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean mSupportVisible;

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(isResumed() && shouldBeVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible(isResumed() && shouldBeVisible());
    }

    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed()) {
                    ((SupportFragment) child).dispatchVisible(visible && ((SupportFragment) child).shouldBeVisible());
                }
            }
        }
    }
}
