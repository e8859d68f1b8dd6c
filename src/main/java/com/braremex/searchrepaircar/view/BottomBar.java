/*
 * Horizontal bar of equal-width tabs that tracks one selected position. addItem appends a tab
 * whose click calls setCurrentItem with that tab's index. setCurrentItem updates the selection and
 * tells the listener: onTabReselected when the current tab is chosen again, otherwise
 * onTabSelected and then onTabUnselected. A tab must be added before any setCurrentItem call that
 * names its index.
 */
package com.braremex.searchrepaircar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：横向排列的 BottomBarTab，点击或 setCurrentItem 切换选中的一项。
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Appends a tab; the first tab added starts selected.
     */
    public BottomBar addItem(final BottomBarTab tab) {
        // The index is fixed when the tab is added; no tab is ever removed, so the index stays
        // valid.
        final int position = mTabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        // The tab is selected only if its index equals mCurrentPosition.
        tab.setSelected(position == mCurrentPosition);
        mTabs.add(tab);
        // Width 0 with weight 1 splits the bar equally among all tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int position) {
        // Choosing the current tab again only reports a reselect and leaves the selection as it
        // is.
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        // position must be the index of an added tab, or mTabs.get throws
        // IndexOutOfBoundsException.
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        if (mListener != null) {
            // The new tab is reported before the old one is reported as unselected.
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
