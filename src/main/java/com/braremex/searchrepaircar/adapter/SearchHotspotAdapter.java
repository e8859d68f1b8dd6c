/*
 * Shows hot search keywords with their counts in a RecyclerView and marks the first three rows
 * with a fire icon.
 */
package com.braremex.searchrepaircar.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braremex.searchrepaircar.R;
import com.braremex.searchrepaircar.modle.SearchHotBean;

import java.util.List;

public class SearchHotspotAdapter extends RecyclerView.Adapter<SearchHotspotAdapter.SearchHotViewHolder> {
    /**
     * Reference held as given, and it must be non-null because getItemCount reads it directly.
     */
    private List<SearchHotBean> list;
    private Activity activity;
    public SearchHotspotAdapter(List<SearchHotBean> list,Activity activity) {
        this.list = list;
        this.activity=activity;
    }

    @Override
    public SearchHotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(activity, R.layout.item_fg_search_erv,null);
        SearchHotViewHolder searchHotViewHolder=new SearchHotViewHolder(view);
        return searchHotViewHolder;
    }

    @Override
    public void onBindViewHolder(SearchHotViewHolder holder, int position) {
            holder.name.setText(list.get(position).getKname());
            // Prefixing "" hands setText a String, so the count shows as text.
            holder.num.setText(""+list.get(position).getNum());
            // Positions 0, 1 and 2 show the fire icon, and from position 3 on it is INVISIBLE,
            // which keeps its space so rows stay aligned. Setting the icon both ways also resets
            // recycled holders.
            if (position < 3) {
                holder.fire.setVisibility(View.VISIBLE);
            } else {
                holder.fire.setVisibility(View.INVISIBLE);
            }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SearchHotViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView num;
        ImageView fire;
        public SearchHotViewHolder(View itemView) {
            super(itemView);

            name=(TextView)itemView.findViewById(R.id.tv_car);
            num=(TextView)itemView.findViewById(R.id.tv_num);
            fire=(ImageView) itemView.findViewById(R.id.img_fire);
        }
    }
}
