/*
 * Stand-in for the fragment-stack library's activity base class, which can't be had here: a small
 * working replacement on the support library's FragmentActivity with the members this app calls.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.helper.FragmentLifecycleCallbacks;

public class SupportActivity extends FragmentActivity {
    private final List<FragmentLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    /**
     * Adds every root fragment to the container, tagged by its class name, and shows only the one
     * at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitNow();
    }

    /**
     * Shows one fragment and hides the other; the shown one comes to the front.
     */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        }
        ft.commitNow();
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callback) {
        lifecycleCallbacks.add(callback);
    }

    void dispatchSupportVisible(SupportFragment fragment) {
        for (FragmentLifecycleCallbacks callback : lifecycleCallbacks) {
            callback.onFragmentSupportVisible(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * Offers Back to the visible root fragment first; when it does not take it, the activity
     * finishes.
     */
    public void onBackPressedSupport() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportFragment && !fragment.isHidden()
                    && ((SupportFragment) fragment).onBackPressedSupport()) {
                return;
            }
        }
        finish();
    }

    protected FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }
}
