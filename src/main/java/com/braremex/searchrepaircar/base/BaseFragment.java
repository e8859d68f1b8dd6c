package com.braremex.searchrepaircar.base;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类: the app's content fragments sit on the fragment-stack library's SupportFragment, so
 * a tab root can load them as children and pop back to them.
 */
public class BaseFragment extends SupportFragment {
}
