/*
 * Hosts a tab's own stack of child pages inside the tab_root layout and coordinates back presses
 * with the host activity. The activity is picked up as the OnBackToFirstListener on attach and
 * dropped on detach. A back press first goes to the library's default handling, and only if that
 * leaves it unconsumed may it switch tabs.
 */
package com.braremex.searchrepaircar.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braremex.searchrepaircar.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 主页三个标签的根 Fragment：把第一个子页面放进自己的容器；返回键先退回本标签的第一个子页面，
 * 已在第一个子页面时，非第一个标签回到第一个标签。
 */
public abstract class BaseMainFragment extends SupportFragment {
    protected OnBackToFirstListener _mBackToFirstListener;

    /**
     * The tab's first child, loaded once into the tab's container.
     */
    protected abstract SupportFragment newFirstChild();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave the listener null, which disables the
        // switch to the first tab.
        if (context instanceof OnBackToFirstListener) {
            _mBackToFirstListener = (OnBackToFirstListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_root, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the fragment manager restores the child itself, so loading again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_tab_container, newFirstChild());
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (super.onBackPressedSupport()) {
            return true;
        }
        // The first root added to the activity is the first tab.
        if (_mBackToFirstListener != null && getFragmentManager().getFragments().indexOf(this) > 0) {
            _mBackToFirstListener.onBackToFirstFragment();
            return true;
        }
        return false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing the reference keeps the detached fragment from holding the activity.
        _mBackToFirstListener = null;
    }

    public interface OnBackToFirstListener {
        void onBackToFirstFragment();
    }
}
