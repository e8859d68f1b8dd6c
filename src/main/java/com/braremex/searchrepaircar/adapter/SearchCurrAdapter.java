/*
 * Holds the tag strings and builds one padded, coloured TextView per entry. Replacing the strings
 * through clearAndAddAll notifies registered observers, which for FlowTagLayout means every tag is
 * rebuilt through getView.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页热门标签的适配器，给 FlowTagLayout 生成一个个文字标签。
 */
public class SearchCurrAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Owned by the adapter: clearAndAddAll copies items in, so later changes to the caller's list
     * are not seen.
     */
    private List<String> mDataList = new ArrayList<>();

    public SearchCurrAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 刷新数据：先清空，再加入新数据。
     */
    public void clearAndAddAll(List<String> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        // A new view is built only when none is supplied for reuse. FlowTagLayout always passes
        // null, so there every tag is built fresh.
        if (textView == null) {
            int padH = dp(12);
            int padV = dp(6);
            textView = new TextView(mContext);
            textView.setPadding(padH, padV, padH, padV);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(mContext.getResources().getColor(R.color.search_tag_text));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.search_tag_bg));
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dp(5), dp(5), dp(5), dp(5));
            textView.setLayoutParams(lp);
        }
        textView.setText(mDataList.get(position));
        return textView;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest: at density 1.5, dp(5) is 7.5 + 0.5 = 8 px.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
