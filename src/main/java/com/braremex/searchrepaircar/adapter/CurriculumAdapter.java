/*
 * Adapter built on easyrecyclerview's RecyclerArrayAdapter. The superclass holds the Integer
 * items, and each one is a drawable resource id shown as a row background. The superclass asks
 * OnCreateViewHolder for CurriculuViewHolder instances and calls setData on them with each item.
 */
package com.braremex.searchrepaircar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braremex.searchrepaircar.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CurriculumAdapter extends RecyclerArrayAdapter<Integer> {
    private List<Integer> list;
    private Activity act;

    public CurriculumAdapter(Context context, List<Integer> objects) {
        super(context, objects);
        // The context is cast to Activity, so building this adapter with a non-Activity context
        // throws ClassCastException.
        act = (Activity) context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        return new CurriculuViewHolder(act, parent);
    }


    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    class CurriculuViewHolder extends BaseViewHolder<Integer> {

        private Context mContext;
        LinearLayout ll_item;
        ImageView img_bg;

        public CurriculuViewHolder(Activity act, ViewGroup parent) {
            // BaseViewHolder inflates item_fg_find_erv into parent itself, so no view is passed
            // in.
            super(parent, R.layout.item_fg_find_erv); // 这里传入item的布局
            mContext = act;
            // $ looks up a child view in this holder's item view.
            img_bg = $(R.id.img_bg);
            ll_item = $(R.id.ll_item);

        }

        @Override
        public void setData(Integer data) {

            super.setData(data);

            // The item value is used directly as a drawable resource id.
            img_bg.setImageResource(data);

        }
    }


}
