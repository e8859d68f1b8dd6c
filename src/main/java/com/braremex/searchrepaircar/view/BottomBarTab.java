/*
 * Builds one bottom-bar item as a vertical, centered pair of an icon and a small title. Selecting
 * the item recolors the title, and the icon's state drawable follows because ViewGroup passes
 * setSelected on to its children.
 */
package com.braremex.searchrepaircar.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航的一项：图标（状态选择器）加标题，选中时图标与文字一起变色。
 */
public class BottomBarTab extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#888888");
    private static final int COLOR_SELECTED = Color.parseColor("#216EDC");
    private final TextView mTitle;

    public BottomBarTab(Context context, int icon, int title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        // Converts 24 dp to pixels so the icon keeps its physical size on every density; at
        // density 3 this is 72 px.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(12);
        mTitle.setTextColor(COLOR_NORMAL);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The title color is set here because it is a plain color, not a state list.
        mTitle.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
