/*
 * Home tab root that gives BaseMainFragment a FindFragment as its first child page; newInstance
 * builds it with no arguments.
 */
package com.braremex.searchrepaircar.fragment;

import com.braremex.searchrepaircar.base.BaseMainFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页标签的根，第一个子页面为 FindFragment。
 */
public class SecondTabFragment extends BaseMainFragment {

    public static SecondTabFragment newInstance() {
        return new SecondTabFragment();
    }

    @Override
    protected SupportFragment newFirstChild() {
        return FindFragment.newInstance();
    }
}
