/*
 * RecyclerView adapter that makes one row per string in the list, each inflated from
 * item_fg_find_erv. Binding sets no content, so every row shows the layout as inflated.
 */
package com.braremex.searchrepaircar.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.braremex.searchrepaircar.R;

import java.util.List;

public class AllCoursAdapter extends RecyclerView.Adapter<AllCoursAdapter.AllCoursViewHolder> {

    private List<String> list;
    private Activity activity;

    public AllCoursAdapter(List<String> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public AllCoursViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the parent's layout params are not applied to the row
        // root.
        View view = View.inflate(activity, R.layout.item_fg_find_erv, null);
        AllCoursViewHolder holder = new AllCoursViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllCoursViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The list must be non-null. Its size alone sets the row count, while the strings
        // themselves are never read.
        return list.size();
    }

    class AllCoursViewHolder extends RecyclerView.ViewHolder {




        public AllCoursViewHolder(View itemView) {
            super(itemView);
        }
    }
}
