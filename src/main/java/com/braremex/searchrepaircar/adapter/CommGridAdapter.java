/*
 * Grid adapter for a post's photo cells. It always reports three cells, whatever mlist holds, and
 * recycles cell views through CommGridViewHolder stored as the view tag. Only the last cell shows
 * a count caption, and that caption gives the total number of entries in mlist.
 */
package com.braremex.searchrepaircar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;

import java.util.List;

public class CommGridAdapter extends BaseAdapter {
    Context mContext;
    List<Integer> mlist;

    public CommGridAdapter(Context mContext, List<Integer> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        // Always three cells, independent of mlist size.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommGridViewHolder holder;
        // A new cell inflates its layout and caches its children in the tag. A recycled cell reads
        // the holder back from that tag.
        if (convertView == null) {
            holder = new CommGridViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comm_gridview, null);
            holder.item_commgrid_count = (TextView) convertView.findViewById(R.id.item_commgrid_count);
            holder.item_commgrid_photo = (ImageView) convertView.findViewById(R.id.item_commgrid_photo);
            convertView.setTag(holder);
        } else {
            holder = (CommGridViewHolder) convertView.getTag();
        }
        // Positions 0 and 1 hide the caption and position 2 shows it. Visibility is set in both
        // branches, so a recycled view never keeps an old state.
        if (position < 2) {
            holder.item_commgrid_count.setVisibility(View.GONE);

        } else {
            holder.item_commgrid_count.setVisibility(View.VISIBLE);
        }

        // Uses the whole list size, not the position. With ten photos the third cell reads 共10张.
        holder.item_commgrid_count.setText("共" + mlist.size() + "张");
        holder.item_commgrid_photo.setScaleType(ImageView.ScaleType.FIT_XY);
        return convertView;
    }

    class CommGridViewHolder {
        TextView item_commgrid_count;
        ImageView item_commgrid_photo;

    }
}
