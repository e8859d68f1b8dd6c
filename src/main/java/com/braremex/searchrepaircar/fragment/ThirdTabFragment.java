/*
 * Home tab root that gives BaseMainFragment a BigCowOnLineFragment as its first child page;
 * newInstance builds it with no arguments.
 */
package com.braremex.searchrepaircar.fragment;

import com.braremex.searchrepaircar.base.BaseMainFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页标签的根，第一个子页面为 BigCowOnLineFragment。
 */
public class ThirdTabFragment extends BaseMainFragment {

    public static ThirdTabFragment newInstance() {
        return new ThirdTabFragment();
    }

    @Override
    protected SupportFragment newFirstChild() {
        return BigCowOnLineFragment.newInstance();
    }
}
