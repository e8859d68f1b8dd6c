/*
 * Stand-in for the fragment-stack library's fragment base class, which can't be had here: a small
 * working replacement on the support library's Fragment. Child fragments live on the child
 * FragmentManager's back stack, tagged by class name, so a tab can pop back to its first child.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    /**
     * Puts the first child into this fragment's container as the first back stack entry.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getChildFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Pops the child back stack down to the entry of the given class, keeping it unless
     * includeTargetFragment is true.
     */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        getChildFragmentManager().popBackStackImmediate(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Back pressed while this fragment is in front: pops a child when there is more than the
     * first one. Returns whether Back was taken.
     */
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStackImmediate();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSupportVisible()) {
            dispatchSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && isSupportVisible()) {
            dispatchSupportVisible();
        }
    }

    private boolean isSupportVisible() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return false;
            }
        }
        return true;
    }

    private void dispatchSupportVisible() {
        if (_mActivity != null) {
            _mActivity.dispatchSupportVisible(this);
        }
    }
}
