/*
 * Home tab root that gives BaseMainFragment a SearchFragment as its first child page; newInstance
 * builds it with no arguments.
 */
package com.braremex.searchrepaircar.fragment;

import com.braremex.searchrepaircar.base.BaseMainFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页标签的根，第一个子页面为 SearchFragment。
 */
public class FirstTabFragment extends BaseMainFragment {

    public static FirstTabFragment newInstance() {
        return new FirstTabFragment();
    }

    @Override
    protected SupportFragment newFirstChild() {
        return SearchFragment.newInstance();
    }
}
