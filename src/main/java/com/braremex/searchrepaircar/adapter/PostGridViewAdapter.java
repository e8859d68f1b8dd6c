/*
 * Feeds the image grid inside a post row, with one cell per PpurlsBean that shows its ppurl image
 * and the total picture count.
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
import com.braremex.searchrepaircar.modle.PpurlsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class PostGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<PpurlsBean> list;

    public PostGridViewAdapter(Context context, List<PpurlsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A null list counts as zero cells, so the grid shows no cells at all.
     */
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convert views through the tag. A new cell is inflated and its views cached in a
     * PostGridViewHolder only when no view is passed in; otherwise the cached holder is read back.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PostGridViewHolder postGridViewHolder;
        if (view == null) {
            postGridViewHolder = new PostGridViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_comm_gridview, null);
            postGridViewHolder.item_commgrid_count = (TextView) view.findViewById(R.id.item_commgrid_count);
            postGridViewHolder.item_commgrid_photo = (ImageView) view.findViewById(R.id.item_commgrid_photo);
            view.setTag(postGridViewHolder);
        } else {
            postGridViewHolder = (PostGridViewHolder) view.getTag();
        }
        // Every cell shows the size of the whole list, not its own index, so with three URLs each
        // cell reads 共3张.
        postGridViewHolder.item_commgrid_count.setText("共" + list.size() + "张");
        postGridViewHolder.item_commgrid_photo.setScaleType(ImageView.ScaleType.FIT_XY);
        // The same default_banner drawable is shown while the image loads and when the load fails.
        Glide.with(context).load(list.get(position).ppurl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).centerCrop().into(postGridViewHolder.item_commgrid_photo);
        return view;
    }

    class PostGridViewHolder {

        TextView item_commgrid_count;
        ImageView item_commgrid_photo;
    }
}
