/*
 * Stand-in for the fragment-stack library's lifecycle callbacks, which can't be had here.
 */
package me.yokeyword.fragmentation.helper;

import me.yokeyword.fragmentation.SupportFragment;

public class FragmentLifecycleCallbacks {
    /**
     * Called when a fragment comes to the front.
     */
    public void onFragmentSupportVisible(SupportFragment fragment) {
    }
}
